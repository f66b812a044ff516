/*
 * Puts the catalogue name of the current HotSearchBean into the single text view that is the
 * layout's root. setHotSearch and invalidateAll set bits in mDirtyFlags under the lock and request
 * a rebind. executeBindings reads and clears those bits and sets the text when either bit is
 * present, writing null when no bean is set. Nothing inside the bean is observed, so edits to it
 * show only after the next setHotSearch or invalidateAll.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milara.classical.BR;
import com.milara.classical.bean.HotSearchBean;

/**
 * Binds hotSearch.catalogue_name to the root text view; the root is bound by expression, so the
 * id map is null.
 */
public class ItemSearchTagBindingImpl extends ItemSearchTagBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView0;

    public ItemSearchTagBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot: the root text view, found by tag since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass runs even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; on its own it satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.hotSearch returns false, telling the caller this binding has no
        // such variable.
        if (BR.hotSearch == variableId) {
            setHotSearch((HotSearchBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotSearch(@androidx.annotation.Nullable HotSearchBean HotSearch) {
        this.hotSearch = HotSearch;
        synchronized(this) {
            // OR keeps a pending 0x2; the lock matches the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotSearch);
        // Binding is deferred to executeBindings; this only requests it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a bit set while binding runs triggers a new pass.
            mDirtyFlags = 0;
        }
        HotSearchBean hotSearch = this.hotSearch;
        java.lang.String hotSearchCatalogueName = null;

        // Example: setHotSearch(null) sets 0x1, the test passes, the getter is skipped and the
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hotSearch != null) {
                    hotSearchCatalogueName = hotSearch.getCatalogue_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, hotSearchCatalogueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotSearch
        flag 1 (0x2L): null
    flag mapping end*/
}

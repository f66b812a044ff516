/*
 * Binds the search screen. The public constructor has mapBindings fill an 8-slot array, and the
 * private constructor passes six of those slots to the SearchBinding base and keeps the two
 * containers. The dirty mask gives bit 0x1 to the title search binding and bit 0x2 to the
 * hot-search binding. invalidateAll sets bit 0x4, and executeBindings clears the mask under the
 * lock before running both nested bindings. Lifecycle owner changes and pending-work queries reach
 * both nested bindings too.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;

public class SearchBindingImpl extends SearchBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices run from 0 to 7. The root, slot 0, hosts item_title_search at 2, and the linear
        // container, slot 1, hosts item_hot_search_more at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_title_search"},
            new int[] {2},
            new int[] {R.layout.item_title_search});
        sIncludes.setIncludes(1, 
            new String[] {"item_hot_search_more"},
            new int[] {3},
            new int[] {R.layout.item_hot_search_more});
        // The id-only views take indices 4 to 7. With the includes and containers, this fills all
        // 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.tv_album, 5);
        sViewsWithIds.put(R.id.ll_no_result, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLinear;

    public SearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two cases in onFieldChange. Each cast reads a fixed slot, so a change
        // to the index tables above must be matched here.
        super(bindingComponent, root, 2
            , (com.milara.classical.databinding.ItemHotSearchMoreBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.milara.classical.common.widget.RefreshLayout) bindings[4]
            , (com.milara.classical.databinding.ItemTitleSearchBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The two container tags are cleared after mapping. The root is then tagged with this
        // binding, and a full first pass is requested.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned 0x4, a bit outside the two per-include bits, so
                // hasPendingBindings returns true until the next pass clears the mask.
                mDirtyFlags = 0x4L;
        }
        titleSearch.invalidateAll();
        hotSearchMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags come first. Then titleSearch and hotSearchMore are asked, and
        // the first true result is returned.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleSearch.hasPendingBindings()) {
            return true;
        }
        if (hotSearchMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding keeps its own lifecycle owner, so the value is passed down after the
        // base stores it.
        super.setLifecycleOwner(lifecycleOwner);
        titleSearch.setLifecycleOwner(lifecycleOwner);
        hotSearchMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title search binding and field 1 the hot-search-more binding. Any other
        // id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSearch((com.milara.classical.databinding.ItemTitleSearchBinding) object, fieldId);
            case 1 :
                return onChangeHotSearchMore((com.milara.classical.databinding.ItemHotSearchMoreBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeTitleSearch(com.milara.classical.databinding.ItemTitleSearchBinding TitleSearch, int fieldId) {
        // Only fieldId 0 marks a change. It ORs in 0x1, so a mask of 0x2 becomes 0x3, and it
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotSearchMore(com.milara.classical.databinding.ItemHotSearchMoreBinding HotSearchMore, int fieldId) {
        // Follows the same rule, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask inside the lock means a bit set afterwards belongs to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title search binding runs first, then the hot-search-more binding.
        executeBindingsOn(titleSearch);
        executeBindingsOn(hotSearchMore);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

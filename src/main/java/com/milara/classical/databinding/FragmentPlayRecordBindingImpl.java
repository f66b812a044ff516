/*
 * Concrete binding for fragment_play_record, laid out like the collection binding: one
 * page-loading include inside a container, four views found by id, and no variables. The
 * constructor collects seven slots from the tree in one walk and passes five of them to the
 * parent. Dirty bits guarded by this object's lock record pending work. executeBindings clears the
 * bits and then runs the include's bindings.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public class FragmentPlayRecordBindingImpl extends FragmentPlayRecordBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout playRecordRoot;
    @androidx.annotation.NonNull
    private final RelativeLayout playRecordBar;

    static {
        // Slot 1, the container, holds the include named common_page_loading, whose binding lands
        // in slot 2. Slots 3 to 6 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"common_page_loading"},
                new int[]{2},
                new int[]{R.layout.common_page_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ll_play, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public FragmentPlayRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPlayRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, id 0 in onFieldChange. The casts follow the parent's
        // parameter order, so slot 5 comes before slot 4.
        super(bindingComponent, root, 1
                , (CommonPageLoadingBinding) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (TitleBar) bindings[3]
        );
        this.playRecordRoot = (ConstraintLayout) bindings[0];
        this.playRecordRoot.setTag(null);
        this.playRecordBar = (RelativeLayout) bindings[1];
        this.playRecordBar.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran before this body. This call replaces its all-ones value
        // with 0x2, invalidates the include and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        playContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags at 0, work can still be pending in the include, which
        // keeps its own flags.
        if (playContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the include observe with the same lifecycle owner as this binding.
        playContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((CommonPageLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(CommonPageLoadingBinding Content, int fieldId) {
        // Example: with flags at 0, fieldId 0 sets 0x1 and leads to a rebind request. fieldId 3
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock before the include runs means a change raised
            // during the pass marks a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(playContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flag mapping end*/
}

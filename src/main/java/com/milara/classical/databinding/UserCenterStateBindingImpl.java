/*
 * Builds UserCenterStateBinding from an inflated item_user_center_state tree by mapping its seven
 * id-bearing views into an eight-slot array through sViewsWithIds. It passes those views to the
 * superclass in field order. The ConstraintLayout root stays in a private field. No variables are
 * bound, so binding state is a single dirty flag under the instance lock: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public class UserCenterStateBindingImpl extends UserCenterStateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // index of each id-bearing view in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the field order: tv_limit is 1, yet the constructor's first
        // argument, ivArrow, comes from slot 7 via iv_arrow.
        sViewsWithIds.put(R.id.tv_limit, 1);
        sViewsWithIds.put(R.id.user_info, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_hat, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_userid, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }

    /**
     * All bits are set at start, so the binding is pending until the first pass.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public UserCenterStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserCenterStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read their slots from sViewsWithIds: 7 to ivArrow, 4 to ivHat, 3 to ivHead, 1
        // to tvLimit, 5 to tvName, 6 to tvUserid and 2 to userInfo.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[2]
        );
        // Slot 0 is the root, and it must be a ConstraintLayout for this cast.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count is 0), so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and resetting under one lock keeps a concurrent invalidateAll set for the
            // next pass.
            this.dirtyFlags = 0;
        }
    }
}

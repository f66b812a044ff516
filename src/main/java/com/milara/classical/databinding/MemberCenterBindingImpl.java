/*
 * Builds the member-center binding by mapping the inflated tree into a ten-slot array. Slots 1 to
 * 9 go to the MemberCenterBinding constructor, and the ConstraintLayout root in slot 0 stays in a
 * private field. One dirty bit, guarded by this object's lock, tracks whether a rebind is pending:
 * invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public class MemberCenterBindingImpl extends MemberCenterBinding {

    /**
     * No included layouts, so no nested bindings are created while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the nine views with ids. For example, btn_join goes to slot 9 and becomes
     * btnJoin, and iv_memeber_bg goes to slot 2 and becomes ivMemberBg.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_memeber_bg, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.vip_tag, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_tip_time, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.btn_join, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts fully set at -1, and the constructor's invalidateAll call turns it into 0x1.
     */
    private long dirtyFlags = -1;

    public MemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus ids numbered 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: btnJoin first from slot 9, titleBar from slot
        // 1 and vipTag last from slot 5.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (TitleBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's tag and then records this binding on root with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty notifications
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work exactly when dirtyFlags is nonzero.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock, which ends the pending state; no view is
            // changed.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

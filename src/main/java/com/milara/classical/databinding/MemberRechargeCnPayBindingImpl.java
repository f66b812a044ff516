/*
 * Implements MemberRechargeCnBinding for a layout that adds a tv_pay text to the price and
 * duration texts. It keeps one dirty flag and has no variables. The public constructor has
 * mapBindings fill 8 slots from the root. The private constructor passes the seven id'd views to
 * MemberRechargeCnBinding in that class's parameter order, keeps the slot-0 layout, tags the root
 * and invalidates. invalidateAll sets the flag, hasPendingBindings reports it and executeBindings
 * clears it, each under the instance lock.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;

public class MemberRechargeCnPayBindingImpl extends MemberRechargeCnBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for the views with ids. With slot 0 as the root, 8 slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.tv_dollar_flag, 2);
        sViewsWithIds.put(R.id.tv_price_discount, 3);
        sViewsWithIds.put(R.id.tv_discount, 4);
        sViewsWithIds.put(R.id.tv_price_normal, 5);
        sViewsWithIds.put(R.id.tv_long, 6);
        sViewsWithIds.put(R.id.tv_pay, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemberRechargeCnPayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 8 passed here must cover the highest slot, 7 for tv_pay, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberRechargeCnPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows MemberRechargeCnBinding's parameters: rootView, tvDiscount,
        // tvDollarFlag, tvLong, tvPay, tvPriceDiscount, tvPriceNormal. Their slots are therefore
        // 1, 4, 2, 6, 7, 3, 5. For example, tv_discount is slot 4, so it is the second view
        // passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the outer layout that mapBindings was given. It is kept here, apart from the
        // rootView field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on root, so that DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for invalidate-all. It is the only way a rebind gets
                // queued.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so a concurrent invalidateAll is
            // either seen or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the album detail row. Its constructor maps the inflated layout into an
 * array of views by id, casts them into the parent's text view fields and marks every binding
 * dirty. setWork only stores the variable, and executeBindings clears the dirty flags under the
 * object lock.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.BR;
import com.milara.classical.R;
import com.milara.classical.bean.Work;

public class AdapterAlbumDetailInfoBindingImpl extends AdapterAlbumDetailInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Each id maps to a slot in the bindings array: tv_num to 1, tv_1 to 2, tv_2 to 3 and tv_3
        // to 4, while slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_num, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_2, 3);
        sViewsWithIds.put(R.id.tv_3, 4);
    }

    public AdapterAlbumDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterAlbumDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes first, second, third, number in that order, so slot 1 (tv_num) is
        // passed last as numberText.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit. Any nonzero value makes hasPendingBindings report
            // true until executeBindings resets the flags to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.work returns false, telling the caller this binding has no
        // such variable.
        if (BR.work == variableId) {
            setWork((Work) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWork(@Nullable Work work) {
        this.work = work;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since localFieldCount is 0, so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Builds SongSheetHotBinding by collecting the root, tag label and scroller of view_song_sheet_hot
 * into a three-slot array keyed by sViewsWithIds. It then passes the two child views to the
 * superclass. The ConstraintLayout root is held in a private field. No variables are bound, so the
 * only state is a dirty flag under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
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

import com.milara.classical.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class SongSheetHotBindingImpl extends SongSheetHotBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // index of each id-bearing view in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 1);
        // recyclerView gets slot 2, which the constructor casts to DiscreteScrollView; a view of
        // another type under that id would fail the cast.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * Starts with all bits set, so the binding counts as pending from the outset.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SongSheetHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, and 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SongSheetHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DiscreteScrollView) bindings[2]
                , (TextView) bindings[1]
        );
        // Slot 0 is read as the root and must be a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Links this binding to root so it can be found from the view afterwards.
        setRootTag(root);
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset together under the lock, so an invalidation during the
            // pass stays set.
            this.dirtyFlags = 0;
        }
    }
}

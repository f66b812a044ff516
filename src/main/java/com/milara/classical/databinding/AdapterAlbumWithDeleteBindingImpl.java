/*
 * Wires the album-with-delete layout into its base binding. mapBindings collects the views into a
 * nine-slot array. The constructor casts slots 1 to 8 into the base fields and keeps slot 0, a
 * SwipeMenuLayout, as the root. The layout declares no variables, so setVariable returns true for
 * any id without storing anything, and onFieldChange reports no change. executeBindings only takes
 * and clears the dirty bits under the instance lock, and the constructor's invalidateAll schedules
 * that first pass, which changes no view.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public class AdapterAlbumWithDeleteBindingImpl extends AdapterAlbumWithDeleteBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8 and the root takes slot 0, which gives the count of 9 passed
        // to mapBindings. Adding an id means raising that count.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.iv_album_bg, 2);
        sViewsWithIds.put(R.id.rl_img, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_author, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final com.milara.classical.common.widget.SwipeMenuLayout mRootLayout;

    public AdapterAlbumWithDeleteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterAlbumWithDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's alphabetical parameters: delete 8,
        // background 2, cover 4, card 3, container 1, author 6, description 7, name 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The cast assumes the layout's outermost view is a SwipeMenuLayout. Any other root type
        // throws ClassCastException here.
        this.mRootLayout = (com.milara.classical.common.widget.SwipeMenuLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only executeBindings clears this, so hasPendingBindings stays true until that
                // pass runs.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

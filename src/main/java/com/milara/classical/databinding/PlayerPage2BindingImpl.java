/*
 * Builds the PlayerPage2Binding by resolving the layout's views into a fifteen-slot array keyed by
 * sViewsWithIds, then passing each slot to the superclass in constructor order. No variables are
 * bound here, so rebinding only tracks a dirty flag. The constructor calls invalidateAll, which
 * marks the binding dirty and asks the base class to schedule executeBindings. executeBindings
 * then clears the flag, and after that hasPendingBindings returns false. Every read and write of
 * dirtyFlags happens under the instance lock.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;

public class PlayerPage2BindingImpl extends PlayerPage2Binding {
    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // index of each id-bearing view in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_play, 1);
        sViewsWithIds.put(R.id.iv_album, 2);
        sViewsWithIds.put(R.id.tv_song_name1, 3);
        sViewsWithIds.put(R.id.iv_play_pre, 4);
        sViewsWithIds.put(R.id.iv_play_pause, 5);
        sViewsWithIds.put(R.id.iv_play_next, 6);
        sViewsWithIds.put(R.id.iv_page_down, 7);
        sViewsWithIds.put(R.id.tv_text1, 8);
        sViewsWithIds.put(R.id.tv_song_name, 9);
        sViewsWithIds.put(R.id.iv_playing_tag, 10);
        sViewsWithIds.put(R.id.iv_play_list2, 11);
        sViewsWithIds.put(R.id.tv_intro, 12);
        sViewsWithIds.put(R.id.tv_introduction, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * any nonzero value means a rebind is due.
     */
    private long dirtyFlags = -1L;

    public PlayerPage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 holds the root, and indexes 1 to 14 come from sViewsWithIds. A
        // new id mapped to 15 would need this size raised, or it falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast picks its slot by the index given in sViewsWithIds. For example, R.id.iv_album
     * maps to 2, so bindings[2] becomes ivAlbum. Changing an index there means changing it here
     * too, or a cast fails or a wrong view is bound.
     */
    private PlayerPage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[14]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        // Clears the tag on rootLayout; setRootTag then records this binding on root so it can be
        // found from the view later.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the fresh binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used, since nothing else can become dirty.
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
        // Returns true for any id and keeps nothing, so callers see every variable as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step. An invalidateAll that races with
            // this pass therefore leaves its flag set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

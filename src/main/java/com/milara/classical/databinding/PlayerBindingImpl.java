/*
 * Binds the player screen layout to typed fields. The public constructor asks mapBindings to walk
 * the inflated view tree and fill a 17-slot array, and the private constructor hands the named
 * views and the two nested layout bindings to the FragmentPlayerBinding base, keeping three
 * container views for itself. The mDirtyFlags bit mask records pending work. invalidateAll and the
 * two change handlers set bits under the instance lock, and executeBindings clears the mask under
 * the same lock before running each nested binding's pending work. Lifecycle owner changes and
 * pending-work queries are forwarded to both nested bindings, so callers can treat the screen as
 * one unit.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;

public class PlayerBindingImpl extends FragmentPlayerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 17 slots, one per binding index from 0 to 16. Container slot 1 hosts
        // view_player_page2, whose binding is stored at index 4. Container slot 2 hosts
        // item_play_controll_1, stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_player_page2"},
            new int[] {4},
            new int[] {R.layout.view_player_page2});
        sIncludes.setIncludes(2, 
            new String[] {"item_play_controll_1"},
            new int[] {3},
            new int[] {R.layout.item_play_controll_1});
        // Maps view ids to binding indices 5 to 16 so that mapBindings can put each view found by
        // id into its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_page_one, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
        sViewsWithIds.put(R.id.tv_work, 11);
        sViewsWithIds.put(R.id.tv_track, 12);
        sViewsWithIds.put(R.id.seekBar, 13);
        sViewsWithIds.put(R.id.start_time, 14);
        sViewsWithIds.put(R.id.full_time, 15);
        sViewsWithIds.put(R.id.tv_buffering, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @androidx.annotation.NonNull
    private final com.milara.classical.common.widget.VerticalSlideLayout slideLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout linearRoot;

    /**
     * mapBindings walks root once and places views and nested bindings at their fixed indices in a
     * 17-element array, which the private constructor then unpacks.
     */
    public PlayerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields and matches the two cases in
        // onFieldChange. Each cast reads a fixed slot, so an index changed in sIncludes or
        // sViewsWithIds must be changed here as well.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.milara.classical.databinding.ItemPlayControll1Binding) bindings[3]
            , (com.milara.classical.databinding.PlayerPage2Binding) bindings[4]
            , (com.milara.classical.common.widget.NoTouchSeekBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 to 2 hold the root and the two containers that host the included layouts. Their
        // tags are cleared once mapping has located them.
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.slideLayout = (com.milara.classical.common.widget.VerticalSlideLayout) bindings[1];
        this.slideLayout.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[2];
        this.linearRoot.setTag(null);
        // Tags the root with this binding, then marks everything dirty so that the first pass
        // binds in full.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed. 0x4 lies outside the per-include bits 0x1 and
                // 0x2, so the mask stays nonzero and hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        playerInclude.invalidateAll();
        playerInclude2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. The nested bindings are
        // asked only when the own flags are clear, and the first true answer ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playerInclude.hasPendingBindings()) {
            return true;
        }
        if (playerInclude2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base keeps the owner for this binding only, so each nested binding is given the same
        // owner separately.
        playerInclude.setLifecycleOwner(lifecycleOwner);
        playerInclude2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the controller binding and slot 1 the page binding. Any other id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeController((com.milara.classical.databinding.ItemPlayControll1Binding) object, fieldId);
            case 1 :
                return onChangePageView((com.milara.classical.databinding.PlayerPage2Binding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeController(com.milara.classical.databinding.ItemPlayControll1Binding Controller, int fieldId) {
        // Only fieldId 0 counts. It ORs in bit 0x1 and returns true so that a rebind follows. For
        // example, a mask of 0x2 becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageView(com.milara.classical.databinding.PlayerPage2Binding PageView, int fieldId) {
        // Follows the same rule as the controller handler, using bit 0x2.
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
        // The mask is reset inside the same lock as the read, so a bit set by another thread after
        // this point marks a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding then applies its own pending changes, the controller first and the
        // second page after it.
        executeBindingsOn(playerInclude);
        executeBindingsOn(playerInclude2);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

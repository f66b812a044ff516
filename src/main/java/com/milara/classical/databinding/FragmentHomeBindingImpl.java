/*
 * Concrete binding that extends FragmentCategoryBinding over a layout holding four included
 * bindings: item_title_home, item_home_search_ract, item_hot_search and common_page_loading. The
 * constructor maps nine slots from the view tree in one walk. It hands six of them to the parent
 * and keeps the three containing layouts as private fields. Each include has its own dirty bit,
 * 0x1 to 0x8, and a full refresh uses 0x10. Every lifecycle, invalidate, pending-check and execute
 * call is forwarded to the four includes in the same order: title, home search, hot search, page
 * loading.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.common.widget.KKNestedScrollView;

public class FragmentHomeBindingImpl extends FragmentCategoryBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout searchLayout;
    @androidx.annotation.NonNull
    private final LinearLayout hotSearchLayout;
    @androidx.annotation.NonNull
    private final RelativeLayout loadingLayout;

    static {
        // There are nine slots: 0 to 2 are the layouts kept here, 3 to 6 are the includes nested
        // inside them, and 7 and 8 are the scroll view and list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 holds two includes, so their names, target slots and layout ids are given as
        // parallel arrays: item_home_search_ract goes to slot 4 and item_hot_search goes to slot
        // 5.
        sIncludes.setIncludes(1, new String[]{"item_home_search_ract", "item_hot_search"},
                new int[]{4, 5},
                new int[]{R.layout.item_home_search_ract, R.layout.item_hot_search});
        // The root, slot 0, holds the title include, which lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"item_title_home"},
                new int[]{3},
                new int[]{R.layout.item_title_home});
        sIncludes.setIncludes(2, new String[]{"common_page_loading"},
                new int[]{6},
                new int[]{R.layout.common_page_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public FragmentHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed local fields, numbered 0 to 3 in onFieldChange. The casts follow
        // the parent constructor's parameter order, so slot 6 comes first and slot 3 comes last.
        super(bindingComponent, root, 4
                , (CommonPageLoadingBinding) bindings[6]
                , (ItemHotSearchBinding) bindings[5]
                , (RecyclerView) bindings[8]
                , (KKNestedScrollView) bindings[7]
                , (ItemHomeSearchRactBinding) bindings[4]
                , (ItemTitleHomeBinding) bindings[3]
        );
        this.searchLayout = (LinearLayout) bindings[0];
        this.searchLayout.setTag(null);
        this.hotSearchLayout = (LinearLayout) bindings[1];
        this.hotSearchLayout.setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[2];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit just above the four per-include bits, used for a refresh with no
                // variable behind it. Assigning it replaces any include bits already set.
                mDirtyFlags = 0x10L;
        }
        titleHome.invalidateAll();
        homeSearch.invalidateAll();
        hotSearch.invalidateAll();
        pageLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock first. After that, the check stops at the first
        // include that reports pending work.
        if (titleHome.hasPendingBindings()) {
            return true;
        }
        if (homeSearch.hasPendingBindings()) {
            return true;
        }
        if (hotSearch.hasPendingBindings()) {
            return true;
        }
        if (pageLoading.hasPendingBindings()) {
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
        // Forwarding lets each include observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleHome.setLifecycleOwner(lifecycleOwner);
        homeSearch.setLifecycleOwner(lifecycleOwner);
        hotSearch.setLifecycleOwner(lifecycleOwner);
        pageLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits by position: 0 is the title item with 0x1, 1 is page loading
        // with 0x2, 2 is home search with 0x4, and 3 is hot search with 0x8. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleItem((ItemTitleHomeBinding) object, fieldId);
            case 1 :
                return onChangeContent((CommonPageLoadingBinding) object, fieldId);
            case 2 :
                return onChangeHomeSearch((ItemHomeSearchRactBinding) object, fieldId);
            case 3 :
                return onChangeHotSearch((ItemHotSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleItem(ItemTitleHomeBinding TitleItem, int fieldId) {
        // Example: with flags at 0, a whole-object change (fieldId 0) sets 0x1 and returns true.
        // hasPendingBindings then reports true until the next executeBindings clears the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeContent(CommonPageLoadingBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeHomeSearch(ItemHomeSearchRactBinding HomeSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeHotSearch(ItemHotSearchBinding HotSearch, int fieldId) {
        // With fieldId 0, bit 0x8 is ORed in, so earlier bits survive; for example, 0x1 becomes
        // 0x9. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. Each include then runs its own
            // pending bindings in order.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleHome);
        executeBindingsOn(homeSearch);
        executeBindingsOn(hotSearch);
        executeBindingsOn(pageLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titleItem
        flag 1 (0x2L): content
        flag 2 (0x4L): homeSearch
        flag 3 (0x8L): hotSearch
        flag 4 (0x10L): null
        flag mapping end*/
}

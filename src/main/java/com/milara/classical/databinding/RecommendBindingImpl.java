/*
 * Binds the recommend screen. The public constructor asks mapBindings to fill an 11-slot array,
 * and the private constructor passes eight of those slots to the RecommendBinding base and keeps
 * the three containers. Five nested bindings are observed, and each has its own dirty bit:
 * titleHome 0x1, loading 0x2, recommendList 0x4, homeSearch 0x8 and hotSearch 0x10. invalidateAll
 * sets the separate bit 0x20. executeBindings clears the mask under the lock and then runs each
 * nested binding in turn. Lifecycle owner changes, invalidation and pending-work queries are
 * forwarded to all five nested bindings.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;

public class RecommendBindingImpl extends RecommendBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots, indices 0 to 10. The root, slot 0, hosts item_title_home at 3
        // and common_page_loading at 7. The footer, slot 2, hosts the list-with-tag view at 6. The
        // linear container, slot 1, hosts the search box at 4 and hot search at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_title_home", "common_page_loading"},
            new int[] {3, 7},
            new int[] {R.layout.item_title_home, R.layout.common_page_loading});
        sIncludes.setIncludes(2, 
            new String[] {"view_recommend_list_with_tag"},
            new int[] {6},
            new int[] {R.layout.view_recommend_list_with_tag});
        sIncludes.setIncludes(1, 
            new String[] {"item_home_search_ract", "item_hot_search"},
            new int[] {4, 5},
            new int[] {R.layout.item_home_search_ract, R.layout.item_hot_search});
        // The refresh layout, scroll view and recycler take indices 8 to 10, the last slots of the
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout linearRoot;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout footerLayout;

    public RecommendBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once, and the private constructor unpacks the array
        // it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five cases in onFieldChange. Observed field ids differ from array
        // slots: titleHome, for example, is field 0 but sits in slot 3, so the two numberings must
        // not be mixed when editing.
        super(bindingComponent, root, 5
            , (com.milara.classical.databinding.CommonPageLoadingBinding) bindings[7]
            , (com.milara.classical.databinding.ItemHotSearchBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.milara.classical.databinding.RecommendListWithTagBinding) bindings[6]
            , (com.milara.classical.common.widget.KKNestedScrollView) bindings[9]
            , (com.milara.classical.databinding.ItemHomeSearchRactBinding) bindings[4]
            , (com.milara.classical.databinding.ItemTitleHomeBinding) bindings[3]
            );
        // Clears the tags that located the three containers during mapping. The root is then
        // tagged with this binding, and a full pass is scheduled.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[2];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed. 0x20 is the bit just above the five per-include
                // bits, so the mask stays nonzero until executeBindings clears it.
                mDirtyFlags = 0x20L;
        }
        // Every nested binding is marked stale before the single rebind request that covers the
        // whole screen.
        titleHome.invalidateAll();
        homeSearch.invalidateAll();
        hotSearch.invalidateAll();
        recommendList.invalidateAll();
        loadingPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. After that the nested bindings are asked in
        // the same order used for invalidation, and the first pending one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleHome.hasPendingBindings()) {
            return true;
        }
        if (homeSearch.hasPendingBindings()) {
            return true;
        }
        if (hotSearch.hasPendingBindings()) {
            return true;
        }
        if (recommendList.hasPendingBindings()) {
            return true;
        }
        if (loadingPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on the base and then on each nested binding, because each binding keeps
        // its own owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleHome.setLifecycleOwner(lifecycleOwner);
        homeSearch.setLifecycleOwner(lifecycleOwner);
        hotSearch.setLifecycleOwner(lifecycleOwner);
        recommendList.setLifecycleOwner(lifecycleOwner);
        loadingPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 4 are the observed field ids. An unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHome((com.milara.classical.databinding.ItemTitleHomeBinding) object, fieldId);
            case 1 :
                return onChangeLoading((com.milara.classical.databinding.CommonPageLoadingBinding) object, fieldId);
            case 2 :
                return onChangeRecommendList((com.milara.classical.databinding.RecommendListWithTagBinding) object, fieldId);
            case 3 :
                return onChangeHomeSearch((com.milara.classical.databinding.ItemHomeSearchRactBinding) object, fieldId);
            case 4 :
                return onChangeHotSearch((com.milara.classical.databinding.ItemHotSearchBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeTitleHome(com.milara.classical.databinding.ItemTitleHomeBinding TitleHome, int fieldId) {
        // Only fieldId 0 sets a bit. For example, a change in hotSearch followed by one in
        // loadingPage takes the mask from 0 to 0x10 and then to 0x12, and each handler returns
        // true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(com.milara.classical.databinding.CommonPageLoadingBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendList(com.milara.classical.databinding.RecommendListWithTagBinding RecommendList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSearch(com.milara.classical.databinding.ItemHomeSearchRactBinding HomeSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotSearch(com.milara.classical.databinding.ItemHotSearchBinding HotSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the mask inside one lock means a bit set later by another
            // thread marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding applies its own pending changes, in the same order used for
        // invalidation.
        executeBindingsOn(titleHome);
        executeBindingsOn(homeSearch);
        executeBindingsOn(hotSearch);
        executeBindingsOn(recommendList);
        executeBindingsOn(loadingPage);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

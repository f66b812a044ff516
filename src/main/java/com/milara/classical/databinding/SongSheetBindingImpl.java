/*
 * Binds the song sheet screen. The public constructor has mapBindings fill a 9-slot array, and the
 * private constructor passes six of those slots to the SongSheetBinding base and keeps three
 * containers. Four nested bindings are observed, with dirty bits titleHome 0x1, loading 0x2,
 * homeSearch 0x4 and hotSearch 0x8. invalidateAll sets bit 0x10, and executeBindings clears the
 * mask under the lock before running each nested binding in turn. Lifecycle owner changes,
 * invalidation and pending-work queries are forwarded to all four nested bindings.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;

public class SongSheetBindingImpl extends SongSheetBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices run from 0 to 8. The footer, slot 2, hosts the loading page at 6. The content
        // container, slot 1, hosts the search box at 4 and hot search at 5. The root, slot 0,
        // hosts the home title at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"common_page_loading"},
            new int[] {6},
            new int[] {R.layout.common_page_loading});
        sIncludes.setIncludes(1, 
            new String[] {"item_home_search_ract", "item_hot_search"},
            new int[] {4, 5},
            new int[] {R.layout.item_home_search_ract, R.layout.item_hot_search});
        sIncludes.setIncludes(0, 
            new String[] {"item_title_home"},
            new int[] {3},
            new int[] {R.layout.item_title_home});
        // The scroll view and recycler fill the last two slots, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout footerLayout;

    public SongSheetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SongSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four cases in onFieldChange. Field ids and array slots differ: loading
        // is field 1 but slot 6, so the two numberings must not be mixed.
        super(bindingComponent, root, 4
            , (com.milara.classical.databinding.CommonPageLoadingBinding) bindings[6]
            , (com.milara.classical.databinding.ItemHotSearchBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.milara.classical.common.widget.KKNestedScrollView) bindings[7]
            , (com.milara.classical.databinding.ItemHomeSearchRactBinding) bindings[4]
            , (com.milara.classical.databinding.ItemTitleHomeBinding) bindings[3]
            );
        // Tags on the three containers are cleared once mapping has found them. The root is then
        // tagged with this binding, and a full pass is scheduled.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[2];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned 0x10, the bit just above the four per-include bits, so it
                // stays nonzero until executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // All four nested bindings are marked stale before the single rebind request.
        titleHome.invalidateAll();
        homeSearch.invalidateAll();
        hotSearch.invalidateAll();
        loadingPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. The nested bindings are then asked in
        // invalidation order, and the first true answer is returned.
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
        if (loadingPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is stored on the base and then set on each nested binding, because each
        // binding tracks its own owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleHome.setLifecycleOwner(lifecycleOwner);
        homeSearch.setLifecycleOwner(lifecycleOwner);
        hotSearch.setLifecycleOwner(lifecycleOwner);
        loadingPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the observed fields. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHome((com.milara.classical.databinding.ItemTitleHomeBinding) object, fieldId);
            case 1 :
                return onChangeLoading((com.milara.classical.databinding.CommonPageLoadingBinding) object, fieldId);
            case 2 :
                return onChangeHomeSearch((com.milara.classical.databinding.ItemHomeSearchRactBinding) object, fieldId);
            case 3 :
                return onChangeHotSearch((com.milara.classical.databinding.ItemHotSearchBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeTitleHome(com.milara.classical.databinding.ItemTitleHomeBinding TitleHome, int fieldId) {
        // Only fieldId 0 sets a bit. For example, a change in homeSearch followed by one in
        // titleHome takes the mask from 0 to 0x4 and then to 0x5, and each handler returns true.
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
    private boolean onChangeHomeSearch(com.milara.classical.databinding.ItemHomeSearchRactBinding HomeSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotSearch(com.milara.classical.databinding.ItemHotSearchBinding HotSearch, int fieldId) {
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
        // The mask is read and zeroed inside one lock, so a bit set later by another thread marks
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested bindings run in the same order used for invalidation.
        executeBindingsOn(titleHome);
        executeBindingsOn(homeSearch);
        executeBindingsOn(hotSearch);
        executeBindingsOn(loadingPage);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

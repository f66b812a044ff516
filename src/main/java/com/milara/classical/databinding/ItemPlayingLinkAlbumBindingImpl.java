/*
 * Keeps one TopicBean.Topic and copies its catalogue image URL into the image view and its
 * catalogue name into the text view. setAlbum and invalidateAll set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later reads and clears those bits and updates
 * the views only when the album bit or the full-refresh bit is set. No observable fields are
 * watched, so edits made inside a Topic reach the views only after setAlbum or invalidateAll is
 * called again.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.BR;
import com.milara.classical.bean.TopicBean;

/**
 * Binds an album to the cover image and name; views are bound by expression, not by id, so the id
 * map is null.
 */
public class ItemPlayingLinkAlbumBindingImpl extends ItemPlayingLinkAlbumBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;

    public ItemPlayingLinkAlbumBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree, found by tag because the id
        // map is null: slot 0 is the root layout, slot 1 the image and slot 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlayingLinkAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view, so the view's tag
        // is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the views are filled even if setAlbum is never called;
        // with no album both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x2 alone passes the 0x3 test in
                // executeBindings, so any pending 0x1 is covered by it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Only the album id is accepted; any other id returns false and changes nothing.
            if (BR.album == variableId) {
                setAlbum((TopicBean.Topic) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setAlbum(@androidx.annotation.Nullable TopicBean.Topic Album) {
            this.album = Album;
            synchronized(this) {
                // OR keeps a pending 0x2; the lock pairs with the read-and-clear in
                // executeBindings so a bit set meanwhile is not lost.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.album);
            // Only schedules the rebind; the views change when executeBindings runs.
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so flags set while binding runs start a
            // fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            TopicBean.Topic album = this.album;
            java.lang.String albumCatalogueName = null;
            java.lang.String albumCatalogueImg = null;

            // Example: after setAlbum only, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so both getters
            // run; after invalidateAll it is 0x2 and 0x2 & 0x3 = 2, with the same result. A null
            // album leaves both strings null.
            if ((dirtyFlags & 0x3L) != 0 && album != null) {
                albumCatalogueName = album.getCatalogue_name();
                albumCatalogueImg = album.getCatalogue_img();
            }
        if ((dirtyFlags & 0x3L) != 0) {
                // The image goes through the app's own URL adapter; a null URL is passed to it as
                // is.
                com.milara.classical.common.utils.ImageBindingAdapter.setImageUrl(this.mboundView1, albumCatalogueImg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, albumCatalogueName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field is registered.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Base class for item_playing_link_album. It adds one bindable variable, album, of type
 * TopicBean.Topic, alongside the usual static inflate and bind entry points. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default one. setAlbum is abstract, so the concrete
 * subclass decides how a new album reaches the views, while getAlbum reads the protected field
 * directly.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;
import com.milara.classical.bean.TopicBean;

/**
 * Base binding for an album related to the playing work, with one bindable album variable driving
 * the cover and name.
 */
public abstract class ItemPlayingLinkAlbumBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public static ItemPlayingLinkAlbumBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemPlayingLinkAlbumBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ItemPlayingLinkAlbumBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_playing_link_album, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ItemPlayingLinkAlbumBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemPlayingLinkAlbumBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
        // params.
        return (ItemPlayingLinkAlbumBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_playing_link_album, root, attachToRoot, bindingComponent);
    }
    public static ItemPlayingLinkAlbumBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayingLinkAlbumBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from this layout; the layout id selects the binding
        // class.
        return (ItemPlayingLinkAlbumBinding)bind(bindingComponent, view, R.layout.item_playing_link_album);
    }

    // variables
    @androidx.databinding.Bindable
    protected TopicBean.Topic album;
    public abstract void setAlbum(@androidx.annotation.Nullable TopicBean.Topic album);
    @androidx.annotation.Nullable
    public TopicBean.Topic getAlbum() {return this.album;};

    protected ItemPlayingLinkAlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    ) {
        // Passes the local field count straight to ViewDataBinding. No view fields are declared
        // here.
        super(bindingComponent, root_, localFieldCount);
    }
}

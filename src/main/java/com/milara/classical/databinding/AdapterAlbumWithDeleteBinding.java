/*
 * Holds typed handles to the views of the adapter_album_with_delete layout: a delete area,
 * background and cover images, the card around the cover, an inner container and three text views.
 * Static inflate and bind helpers route to DataBindingUtil with either a given component or the
 * library default. No bindable variables are declared, so callers fill these views directly
 * through the fields. The handles are final and set once in the protected constructor, so an
 * instance keeps the views of the one layout it was created for.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterAlbumWithDeleteBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout delete;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAlbumBg;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivImg;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView rlImg;

    /**
     * This is an inner container, not the view returned by getRoot. In
     * AdapterAlbumWithDeleteBindingImpl the root is a SwipeMenuLayout in slot 0, and this
     * container comes from slot 1.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthor;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDesc;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order. Two
     * ImageViews and three TextViews share types, so a subclass that swaps them still compiles but
     * binds the wrong view.
     */
    protected AdapterAlbumWithDeleteBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout delete
        , android.widget.ImageView ivAlbumBg
        , android.widget.ImageView ivImg
        , androidx.cardview.widget.CardView rlImg
        , android.widget.RelativeLayout root
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.ivAlbumBg = ivAlbumBg;
        this.ivImg = ivImg;
        this.rlImg = rlImg;
        this.root = root;
        this.tvAuthor = tvAuthor;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @androidx.annotation.NonNull
    public static AdapterAlbumWithDeleteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterAlbumWithDeleteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the returned binding is
        // the same either way.
        return ((AdapterAlbumWithDeleteBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_album_with_delete, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static AdapterAlbumWithDeleteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterAlbumWithDeleteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must add getRoot() to a container itself.
        return ((AdapterAlbumWithDeleteBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_album_with_delete, null, false, bindingComponent));
    }
    public static AdapterAlbumWithDeleteBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAlbumWithDeleteBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, and the cast assumes the view was inflated from
        // adapter_album_with_delete.
        return (AdapterAlbumWithDeleteBinding)bind(bindingComponent, view, com.milara.classical.R.layout.adapter_album_with_delete);
    }
}

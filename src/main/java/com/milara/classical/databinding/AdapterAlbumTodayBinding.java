/*
 * Declares typed handles to the card, image and name views of the adapter_album_today layout, plus
 * one bindable Recommend value. Every inflate and bind overload is routed to DataBindingUtil, and
 * the overloads without a component fill in the library default. The two-argument inflate forms
 * pass no parent and do not attach. AdapterAlbumTodayBindingImpl supplies the views through the
 * protected constructor and implements setRecommend. Its setRecommend stores the value in
 * mRecommend, where getRecommend reads it back.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterAlbumTodayBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    @androidx.annotation.NonNull
    public final android.widget.TextView nameView;

    /**
     * Written only through setRecommend and may be null. In that case the image and name receive
     * null on the next binding pass.
     */
    @androidx.databinding.Bindable
    protected com.milara.classical.bean.RecommendBean.Recommend mRecommend;

    protected AdapterAlbumTodayBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView
        , android.widget.TextView nameView
        ) {
        // _localFieldCount is how many observable fields the subclass tracks.
        // AdapterAlbumTodayBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    public abstract void setRecommend(@androidx.annotation.Nullable com.milara.classical.bean.RecommendBean.Recommend Recommend);

    @androidx.annotation.Nullable
    public com.milara.classical.bean.RecommendBean.Recommend getRecommend() {
        return mRecommend;
    }

    @androidx.annotation.NonNull
    public static AdapterAlbumTodayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterAlbumTodayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The cast relies on the
        // library creating the binding class registered for adapter_album_today.
        return ((AdapterAlbumTodayBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_album_today, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static AdapterAlbumTodayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterAlbumTodayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // There is no parent, so the caller must add getRoot() to a container itself.
        return ((AdapterAlbumTodayBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_album_today, null, false, bindingComponent));
    }
    public static AdapterAlbumTodayBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAlbumTodayBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated. The layout id tells the library which binding to
        // build, and the cast assumes the view came from adapter_album_today.
        return (AdapterAlbumTodayBinding)bind(bindingComponent, view, com.milara.classical.R.layout.adapter_album_today);
    }
}

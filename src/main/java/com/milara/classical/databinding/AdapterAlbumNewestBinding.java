/*
 * Typed binding for the adapter_album_newest item layout, holding a card view, an image view and a
 * bindable Recommend variable. A generated subclass supplies the views and implements
 * setRecommend, and getRecommend returns the last value set, or null. The inflate and bind
 * overloads substitute DataBindingUtil's default component when none is given and cast the result
 * to this type.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;
import com.milara.classical.bean.RecommendBean;

public abstract class AdapterAlbumNewestBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView image;
    /**
     * Exposed to the layout under the BR id recommend and written through setRecommend.
     */
    @Bindable
    protected RecommendBean.Recommend recommend;

    protected AdapterAlbumNewestBinding(DataBindingComponent component, View view, int localFieldCount, CardView cardView, ImageView image) {
        super(component, view, localFieldCount);
        this.cardView = cardView;
        this.image = image;
    }

    @Nullable
    public RecommendBean.Recommend getRecommend() {
        return this.recommend;
    }

    /**
     * The generated subclass marks its dirty bit and requests a rebind, so the views change on the
     * next binding pass.
     */
    public abstract void setRecommend(@Nullable RecommendBean.Recommend recommend);

    @NonNull
    public static AdapterAlbumNewestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAlbumNewestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AdapterAlbumNewestBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_album_newest, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAlbumNewestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAlbumNewestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no root and attachToRoot false, the card view is created detached from any parent.
        return (AdapterAlbumNewestBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_album_newest, null, false, component);
    }

    public static AdapterAlbumNewestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAlbumNewestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the generated class that wraps the view.
        return (AdapterAlbumNewestBinding) bind(component, view, R.layout.adapter_album_newest);
    }
}

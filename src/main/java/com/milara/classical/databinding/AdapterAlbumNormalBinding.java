/*
 * Typed binding for the adapter_album_normal item layout, holding two image views, a card view and
 * three text views. It declares no bindable variables, so a subclass only supplies the views
 * through the constructor. The inflate overloads substitute DataBindingUtil's default component
 * when none is given, and bind wraps a view already inflated from this layout. Each overload casts
 * the result to this type.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public abstract class AdapterAlbumNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    /**
     * Stores the views in the order given. The subclass call must match this parameter order,
     * since several parameters share a type and a swapped pair would still compile.
     */
    protected AdapterAlbumNormalBinding(DataBindingComponent component, View view, int localFieldCount, ImageView badgeImage, ImageView coverImage, CardView cardView, TextView titleText, TextView tvDesc, TextView tvName) {
        super(component, view, localFieldCount);
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterAlbumNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAlbumNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AdapterAlbumNormalBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_album_normal, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAlbumNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAlbumNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the item view is created detached from any
        // parent.
        return (AdapterAlbumNormalBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_album_normal, null, false, component);
    }

    public static AdapterAlbumNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAlbumNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the generated class that wraps the view, and the result is cast to
        // this type.
        return (AdapterAlbumNormalBinding) bind(component, view, R.layout.adapter_album_normal);
    }
}

/*
 * Gives typed access to four views of the activity_main layout: fragmentContainer, ivImg,
 * playingFloat and tvProgress. The inflate overloads create a new tree from that layout, and the
 * bind overloads wrap an existing one. Overloads without a DataBindingComponent fill in the
 * default component and forward to the ones that take it. The fields are final and set only by the
 * protected constructor.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RelativeLayout playingFloat;
    @NonNull
    public final TextView tvProgress;

    /**
     * Stores each passed view as it is; localFieldCount goes to ViewDataBinding, which sizes its
     * observable tracking with it.
     */
    protected MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount
        , FrameLayout fragmentContainer
        , ImageView ivImg
        , RelativeLayout playingFloat
        , TextView tvProgress
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ivImg = ivImg;
        this.playingFloat = playingFloat;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding it builds for
        // R.layout.activity_main.
        return ((MainBinding)androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the caller attaches the returned root view itself.
        return ((MainBinding)androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_main, null, false, bindingComponent));
    }

    /**
     * Wraps an already inflated activity_main tree instead of inflating a new one.
     */
    public static MainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Looks the binding up by layout id through ViewDataBinding.bind and casts it.
        return (MainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}

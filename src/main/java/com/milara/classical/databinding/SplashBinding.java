/*
 * Gives typed access to the activity_splash layout: each factory method either inflates that
 * layout or binds a view already inflated from it through DataBindingUtil, then casts the result
 * to this type. The concrete binding fills splashImage through the constructor. Overloads without
 * a DataBindingComponent pass DataBindingUtil's default one.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash screen: the start image.
 */
public abstract class SplashBinding extends ViewDataBinding {
    /**
     * Set once, in the constructor; the concrete binding passes the view it found under
     * R.id.splash_image.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView splashImage;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the concrete binding passes 0 because it
     * observes no fields.
     */
    protected SplashBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView splashImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
    }

    @androidx.annotation.NonNull
    public static SplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The result is cast, so the binding built for activity_splash must be this type or a
        // subclass.
        return ((SplashBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.activity_splash, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static SplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root view's layout params are not resolved against a container, and
        // nothing is attached.
        return ((SplashBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.activity_splash, null, false, bindingComponent));
    }
    public static SplashBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SplashBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view.
        return (SplashBinding)bind(bindingComponent, view, com.milara.classical.R.layout.activity_splash);
    }
}

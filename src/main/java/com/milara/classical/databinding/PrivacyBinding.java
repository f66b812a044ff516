/*
 * Exposes the privacy page's TitleBar and the FrameLayout that hosts the page content as public
 * final fields, since activity_privacy binds no variables. Static inflate and bind overloads wrap
 * DataBindingUtil for that layout, supply the default component when none is passed, and cast the
 * result to this type.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the privacy page: a title bar and the container the page's WebView is added to.
 */
public abstract class PrivacyBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.milara.classical.common.widget.TitleBar titleBar;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout webContainer;

    protected PrivacyBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.milara.classical.common.widget.TitleBar titleBar
        , android.widget.FrameLayout webContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleBar is filled from the view with id title, as the subclass's id map shows.
        this.titleBar = titleBar;
        this.webContainer = webContainer;
    }

    @androidx.annotation.NonNull
    public static PrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true the layout is added to root; the binding's root is still the
        // inflated layout.
        return ((PrivacyBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.activity_privacy, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static PrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params.
        return ((PrivacyBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.activity_privacy, null, false, bindingComponent));
    }
    public static PrivacyBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PrivacyBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding already held by a view inflated from activity_privacy, or creates
        // one for it.
        return (PrivacyBinding)bind(bindingComponent, view, com.milara.classical.R.layout.activity_privacy);
    }
}

/*
 * Exposes the settings page's title bar, the clear-cache row, its cache-size label and the
 * about-us row as public final fields, so callers attach click handlers and set the label text
 * directly; activity_setting binds no variables. The static inflate and bind overloads wrap
 * DataBindingUtil for that layout, supply the default component when none is passed, and cast the
 * result to this type.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the settings page: the clear-cache row with its size label, and the about-us row.
 */
public abstract class SettingBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.milara.classical.common.widget.TitleBar titleBar;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout clearCache;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCache;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout aboutUs;

    protected SettingBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.milara.classical.common.widget.TitleBar titleBar
        , android.widget.RelativeLayout clearCache
        , android.widget.TextView tvCache
        , android.widget.RelativeLayout aboutUs
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field holds the view itself; tvCache is its own field and is not reached through
        // clearCache.
        this.titleBar = titleBar;
        this.clearCache = clearCache;
        this.tvCache = tvCache;
        this.aboutUs = aboutUs;
    }

    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true the layout is added to root; the binding's root is still the
        // inflated layout.
        return ((SettingBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.activity_setting, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params.
        return ((SettingBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.activity_setting, null, false, bindingComponent));
    }
    public static SettingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding already held by a view inflated from activity_setting, or creates
        // one for it.
        return (SettingBinding)bind(bindingComponent, view, com.milara.classical.R.layout.activity_setting);
    }
}

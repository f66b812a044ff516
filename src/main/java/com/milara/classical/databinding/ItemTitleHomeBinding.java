/*
 * Exposes the three views of item_title_home as public final fields, so callers set the title text
 * and handle the right icon directly; the layout binds no variables. The static inflate and bind
 * methods wrap DataBindingUtil for that layout, fill in the default component when none is given,
 * and cast the result. The concrete subclass maps the views and passes them into the constructor.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home tabs' title bar: its background layout, the title and the right-hand search icon.
 */
public abstract class ItemTitleHomeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRight;

    protected ItemTitleHomeBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView tvTitle
        , android.widget.ImageView ivRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are assigned once here and never reassigned, so the references stay the same
        // for the binding's life.
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.ivRight = ivRight;
    }

    @androidx.annotation.NonNull
    public static ItemTitleHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemTitleHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true the layout is added to root; either way, the binding's root is
        // the inflated layout and not root.
        return ((ItemTitleHomeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.item_title_home, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static ItemTitleHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemTitleHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the view is inflated detached, without parent layout params.
        return ((ItemTitleHomeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.item_title_home, null, false, bindingComponent));
    }
    public static ItemTitleHomeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTitleHomeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding already held by a view inflated from item_title_home, or creates one
        // for it.
        return (ItemTitleHomeBinding)bind(bindingComponent, view, com.milara.classical.R.layout.item_title_home);
    }
}

package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a category tag chip, whose root is the text view itself.
 */
public abstract class AdapterTagTvBinding extends ViewDataBinding {
    /**
     * The chip's text, taken from the layout's root view.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    protected AdapterTagTvBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    @androidx.annotation.NonNull
    public static AdapterTagTvBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterTagTvBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Every overload inflates adapter_tag_tv through DataBindingUtil and casts the result to
        // this type.
        return ((AdapterTagTvBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_tag_tv, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static AdapterTagTvBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterTagTvBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated unattached and its root's layout params are not
        // resolved against a container.
        return ((AdapterTagTvBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_tag_tv, null, false, bindingComponent));
    }
    public static AdapterTagTvBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from adapter_tag_tv instead of inflating a new one.
     */
    public static AdapterTagTvBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (AdapterTagTvBinding)bind(bindingComponent, view, com.milara.classical.R.layout.adapter_tag_tv);
    }
}

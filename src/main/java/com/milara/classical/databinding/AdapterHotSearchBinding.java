/*
 * Wraps the adapter_hot_search layout, whose one exposed view is a TextView. Static inflate and
 * bind helpers resolve through DataBindingUtil with a given or default component. No variables are
 * declared, so callers set the text directly on textView.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterHotSearchBinding extends ViewDataBinding {
    /**
     * In AdapterHotSearchBindingImpl this comes from slot 0, the root, so it is the same view
     * getRoot returns.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    protected AdapterHotSearchBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView
        ) {
        // AdapterHotSearchBindingImpl passes 0 as the observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static AdapterHotSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterHotSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The cast relies on the
        // binding class registered for adapter_hot_search.
        return ((AdapterHotSearchBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_hot_search, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static AdapterHotSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterHotSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place getRoot() in a
        // container.
        return ((AdapterHotSearchBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_hot_search, null, false, bindingComponent));
    }
    public static AdapterHotSearchBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterHotSearchBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from adapter_hot_search.
        return (AdapterHotSearchBinding)bind(bindingComponent, view, com.milara.classical.R.layout.adapter_hot_search);
    }
}

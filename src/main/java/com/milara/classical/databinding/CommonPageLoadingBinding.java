/*
 * Base class for common_page_loading. It holds no view fields, only the static inflate and bind
 * entry points. Overloads lacking a DataBindingComponent pass DataBindingUtil's default one to the
 * full overload. The full overload inflates or binds this layout and casts the result.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the loading, error and empty states included in the pages; the pages reach its views by id.
 */
public abstract class CommonPageLoadingBinding extends ViewDataBinding {

    protected CommonPageLoadingBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // The class stores nothing of its own; the count of locally observed fields goes straight
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static CommonPageLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the layout is added to root. With false, root is only used for
     * layout params.
     */
    @androidx.annotation.NonNull
    public static CommonPageLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return ((CommonPageLoadingBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.common_page_loading, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static CommonPageLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent: the view is neither attached nor given parent layout params.
     */
    @androidx.annotation.NonNull
    public static CommonPageLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return ((CommonPageLoadingBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.common_page_loading, null, false, bindingComponent));
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static CommonPageLoadingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is passed so the lookup can create the matching binding class.
     */
    public static CommonPageLoadingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CommonPageLoadingBinding)bind(bindingComponent, view, com.milara.classical.R.layout.common_page_loading);
    }
}

/*
 * Abstract side of the hot-search chip binding: it holds the HotSearchBean and provides static
 * factories that either inflate item_search_tag or attach to a view already inflated from it. Each
 * factory returns the concrete binding built by DataBindingUtil, cast to this type, and the
 * overloads without a component pass DataBindingUtil's default component. setHotSearch is left to
 * the subclass, which stores the bean and schedules the rebind.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

import com.milara.classical.bean.HotSearchBean;

/**
 * Base binding for a search-page hot word chip, whose root is the text view itself; the word is
 * bound from the hotSearch variable.
 */
public abstract class ItemSearchTagBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected HotSearchBean hotSearch;

    protected ItemSearchTagBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable-field
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHotSearch(@androidx.annotation.Nullable HotSearchBean hotSearch);

    @androidx.annotation.Nullable
    public HotSearchBean getHotSearch() {
        return hotSearch;
    }

    @androidx.annotation.NonNull
    public static ItemSearchTagBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemSearchTagBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; the returned binding's root
        // is the inflated text view.
        return ((ItemSearchTagBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.item_search_tag, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static ItemSearchTagBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemSearchTagBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one.
        return ((ItemSearchTagBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.item_search_tag, null, false, bindingComponent));
    }
    public static ItemSearchTagBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchTagBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding already held by a view inflated from item_search_tag, or creates one
        // for it.
        return (ItemSearchTagBinding)bind(bindingComponent, view, com.milara.classical.R.layout.item_search_tag);
    }
}

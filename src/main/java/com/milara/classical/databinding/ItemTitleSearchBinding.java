/*
 * Exposes the search icon, the text box and the cancel text of item_title_search as public final
 * fields for callers to use directly; the layout binds no variables. The static inflate and bind
 * overloads call DataBindingUtil with that layout, use the default component when none is passed,
 * and cast the result to this type.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the search page's title: the search box, its search icon and the cancel button.
 */
public abstract class ItemTitleSearchBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSearch;
    @androidx.annotation.NonNull
    public final android.widget.EditText etSearch;
    @androidx.annotation.NonNull
    public final android.widget.TextView cancel;

    protected ItemTitleSearchBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivSearch
        , android.widget.EditText etSearch
        , android.widget.TextView cancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // These fields are set once from the subclass's mapped views; the root layout is not among
        // them and stays private to the subclass.
        this.ivSearch = ivSearch;
        this.etSearch = etSearch;
        this.cancel = cancel;
    }

    @androidx.annotation.NonNull
    public static ItemTitleSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemTitleSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true the layout is added to root; the binding's root is still the
        // inflated layout.
        return ((ItemTitleSearchBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.item_title_search, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static ItemTitleSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemTitleSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params.
        return ((ItemTitleSearchBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.item_title_search, null, false, bindingComponent));
    }
    public static ItemTitleSearchBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTitleSearchBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding already held by a view inflated from item_title_search, or creates
        // one for it.
        return (ItemTitleSearchBinding)bind(bindingComponent, view, com.milara.classical.R.layout.item_title_search);
    }
}

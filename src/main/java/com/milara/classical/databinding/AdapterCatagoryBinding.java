/*
 * Exposes the three views of the adapter_catagory layout as final fields: an image, a nested
 * RecyclerView and a name text. Each inflate and bind overload funnels into DataBindingUtil with
 * either a given component or the default one. No bindable values are declared, so all content
 * must be set directly on these fields.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterCatagoryBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView changeImage;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView tagRecycler;

    @androidx.annotation.NonNull
    public final android.widget.TextView catagoryName;

    /**
     * Argument order is image, list, name, and AdapterCatagoryBindingImpl passes slots 2, 3 and 1
     * to match. Each parameter has a distinct type, so passing the wrong slot fails at the
     * subclass's cast.
     */
    protected AdapterCatagoryBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView changeImage
        , androidx.recyclerview.widget.RecyclerView tagRecycler
        , android.widget.TextView catagoryName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeImage = changeImage;
        this.tagRecycler = tagRecycler;
        this.catagoryName = catagoryName;
    }

    @androidx.annotation.NonNull
    public static AdapterCatagoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterCatagoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The cast relies on the
        // binding class registered for adapter_catagory.
        return ((AdapterCatagoryBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_catagory, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static AdapterCatagoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterCatagoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the caller must place getRoot() in a container.
        return ((AdapterCatagoryBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_catagory, null, false, bindingComponent));
    }
    public static AdapterCatagoryBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterCatagoryBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, and the cast assumes the view came from
        // adapter_catagory.
        return (AdapterCatagoryBinding)bind(bindingComponent, view, com.milara.classical.R.layout.adapter_catagory);
    }
}

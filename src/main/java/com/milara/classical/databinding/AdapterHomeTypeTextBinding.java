/*
 * Binding base for the adapter_home_type_text layout. It declares no view fields and no variables,
 * so it only adds typed inflate and bind helpers on top of getRoot. The helpers pass the layout id
 * to DataBindingUtil, and those without a component use the library default.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterHomeTypeTextBinding extends ViewDataBinding {
    /**
     * With nothing declared, AdapterHomeTypeTextBindingImpl passes 0 as the observable field
     * count.
     */
    protected AdapterHomeTypeTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static AdapterHomeTypeTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterHomeTypeTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root.
        return ((AdapterHomeTypeTextBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_home_type_text, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static AdapterHomeTypeTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterHomeTypeTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Not attached anywhere, so the caller must add getRoot() to a container.
        return ((AdapterHomeTypeTextBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_home_type_text, null, false, bindingComponent));
    }
    public static AdapterHomeTypeTextBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterHomeTypeTextBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from adapter_home_type_text.
        return (AdapterHomeTypeTextBinding)bind(bindingComponent, view, com.milara.classical.R.layout.adapter_home_type_text);
    }
}

/*
 * Declares the single text field of the adapter_movement layout, along with static factories that
 * inflate that layout or bind to a view already inflated from it. The overloads without a
 * DataBindingComponent use DataBindingUtil's default and forward to the full versions, which cast
 * the result to this type. A subclass finds tvText and passes it to the protected constructor.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;

public abstract class MovementBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView tvText;

    /**
     * Default component, no parent, not attached.
     */
    @androidx.annotation.NonNull
    public static MovementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MovementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a detached root view.
        return (MovementBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_movement, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MovementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MovementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root.
        return (MovementBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_movement, root, attachToRoot, bindingComponent);
    }
    public static MovementBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds to an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MovementBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast fails if the view's layout does not map to this binding type.
        return (MovementBinding)bind(bindingComponent, view, R.layout.adapter_movement);
    }

    /**
     * tvText must be the view already found for tv_text. localFieldCount sizes the superclass's
     * observed-object table.
     */
    protected MovementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView tvText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.tvText = tvText;
    }
}

/*
 * Declares the tvName field of the adapter_play_list layout, along with static factories that
 * inflate that layout or bind to an existing view from it. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default and forward to the full versions, which cast
 * the result to this type. A subclass finds the view and passes it to the protected constructor.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;

public abstract class PlayListBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    /**
     * The shortest form: default component, no parent, not attached.
     */
    @androidx.annotation.NonNull
    public static PlayListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PlayListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the result is a detached root view.
        return (PlayListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_play_list, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static PlayListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PlayListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view is added to root only when root is non-null and attachToRoot is true.
        return (PlayListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_play_list, root, attachToRoot, bindingComponent);
    }
    public static PlayListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlayListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The lookup uses adapter_play_list, and the cast fails if the view maps to another
        // binding type.
        return (PlayListBinding)bind(bindingComponent, view, R.layout.adapter_play_list);
    }

    /**
     * tvName must be the view already found for tv_name. localFieldCount sizes the superclass's
     * observed-object table.
     */
    protected PlayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView tvName
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.tvName = tvName;
    }
}

/*
 * Declares the cover image field and a bindable topic variable for the adapter_sheet_composer
 * layout, along with static factories that inflate that layout or bind to an existing view from
 * it. The overloads without a DataBindingComponent use DataBindingUtil's default and forward to
 * the full ones, which cast the result to this type. The subclass implements setTopic to store the
 * topic and schedule a rebind. getTopic returns whatever setTopic last stored, or null before the
 * first call.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;
import com.milara.classical.bean.TopicBean;

public abstract class SheetComposerBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView cover;

    /**
     * Default component, no parent, not attached.
     */
    @androidx.annotation.NonNull
    public static SheetComposerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SheetComposerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give a detached root view.
        return (SheetComposerBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_sheet_composer, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static SheetComposerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SheetComposerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Adds the new view to root only when root is non-null and attachToRoot is true.
        return (SheetComposerBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_sheet_composer, root, attachToRoot, bindingComponent);
    }
    public static SheetComposerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SheetComposerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast fails if the view's layout maps to a different binding type.
        return (SheetComposerBinding)bind(bindingComponent, view, R.layout.adapter_sheet_composer);
    }

    // variables
    @androidx.databinding.Bindable
    protected TopicBean.Topic topic;
    /**
     * Implementations store the topic and mark it dirty, so the next binding pass copies its
     * fields into the views.
     */
    public abstract void setTopic(@androidx.annotation.Nullable TopicBean.Topic topic);
    @androidx.annotation.Nullable
    public TopicBean.Topic getTopic() {return this.topic;};
    /**
     * cover is the one view exposed publicly. localFieldCount sizes the superclass's
     * observed-object table.
     */
    protected SheetComposerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView cover
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cover = cover;
    }
}

/*
 * Base class for the adapter_sheet_hotest layout. It exposes the one image view and offers static
 * inflate and bind entry points. Each overload without a DataBindingComponent delegates to the one
 * that has it, passing DataBindingUtil's default component. The result is cast from what
 * DataBindingUtil returns for this layout.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a hottest-sheet card: the cover image.
 */
public abstract class AdapterSheetHotestBinding extends ViewDataBinding {
    /**
     * Filled from binding slot 1, which AdapterSheetHotestBindingImpl maps to the iv_img view id.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    protected AdapterSheetHotestBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        // The local field count goes straight to ViewDataBinding; the Impl class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @androidx.annotation.NonNull
    public static AdapterSheetHotestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout params.
     */
    @androidx.annotation.NonNull
    public static AdapterSheetHotestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return ((AdapterSheetHotestBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_sheet_hotest, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static AdapterSheetHotestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so nothing is attached and no parent layout params are applied.
     */
    @androidx.annotation.NonNull
    public static AdapterSheetHotestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return ((AdapterSheetHotestBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_sheet_hotest, null, false, bindingComponent));
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterSheetHotestBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the binding lookup which binding class to create for the view.
     */
    public static AdapterSheetHotestBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (AdapterSheetHotestBinding)bind(bindingComponent, view, com.milara.classical.R.layout.adapter_sheet_hotest);
    }
}

/*
 * Declares the view fields for the adapter_member_recharge_cn layout, along with static factories
 * that inflate that layout or attach to a view already inflated from it. Each inflate or bind
 * overload that takes no DataBindingComponent fills in DataBindingUtil's default component and
 * forwards to its full overload. The full overloads cast what DataBindingUtil returns to this
 * type, so the cast succeeds only when the layout maps to a subclass of this class. Subclasses
 * locate the views and pass them to the protected constructor, which stores each one in its final
 * field.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;

public abstract class MemberRechargeCnBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDiscount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDollarFlag;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLong;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPay;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPriceDiscount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPriceNormal;

    /**
     * Inflates with no parent, using the default binding component.
     */
    @androidx.annotation.NonNull
    public static MemberRechargeCnBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MemberRechargeCnBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false makes a detached root. Any layout params
        // it carries come only from the layout itself, and the caller must add it to a parent.
        return (MemberRechargeCnBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_member_recharge_cn, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MemberRechargeCnBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MemberRechargeCnBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true and root is non-null, the inflated view is added to root.
        // Otherwise root only supplies layout params.
        return (MemberRechargeCnBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_member_recharge_cn, root, attachToRoot, bindingComponent);
    }
    public static MemberRechargeCnBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberRechargeCnBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for view under adapter_member_recharge_cn. The cast
        // fails if that layout maps to a different binding type.
        return (MemberRechargeCnBinding)bind(bindingComponent, view, R.layout.adapter_member_recharge_cn);
    }

    /**
     * localFieldCount tells the superclass how many observable slots to allocate. Each view
     * argument must be the view already found for the matching id.
     */
    protected MemberRechargeCnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvDollarFlag
        , android.widget.TextView tvLong
        , android.widget.TextView tvPay
        , android.widget.TextView tvPriceDiscount
        , android.widget.TextView tvPriceNormal
    ) {
        // The superclass must be initialized before the view fields are assigned, because Java
        // requires super to run first.
        super(bindingComponent, root_, localFieldCount);
        this.rootView = rootView;
        this.tvDiscount = tvDiscount;
        this.tvDollarFlag = tvDollarFlag;
        this.tvLong = tvLong;
        this.tvPay = tvPay;
        this.tvPriceDiscount = tvPriceDiscount;
        this.tvPriceNormal = tvPriceNormal;
    }
}

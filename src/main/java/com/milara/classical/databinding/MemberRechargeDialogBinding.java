/*
 * Declares the four text fields of the adapter_member_recharge_dialog layout: discount, duration,
 * discounted price and normal price. Its static factories inflate that layout or bind to a view
 * already inflated from it. Each short overload fills in DataBindingUtil's default component and
 * forwards to the full one, which casts the result to this type. A subclass finds the views and
 * hands them to the protected constructor, which stores them in final fields after the superclass
 * has been set up.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.R;

public abstract class MemberRechargeDialogBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDiscount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLong;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPriceDiscount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPriceNormal;

    /**
     * The simplest entry point: default component, no parent, not attached.
     */
    @androidx.annotation.NonNull
    public static MemberRechargeDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MemberRechargeDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached until the
        // caller adds it somewhere.
        return (MemberRechargeDialogBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_member_recharge_dialog, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MemberRechargeDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MemberRechargeDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the new view is added to root before the
        // binding is returned.
        return (MemberRechargeDialogBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_member_recharge_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Builds or finds the binding for a view that is already inflated, using the default
     * component.
     */
    public static MemberRechargeDialogBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberRechargeDialogBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The lookup uses adapter_member_recharge_dialog, and the cast fails if the view's layout
        // maps to another binding type.
        return (MemberRechargeDialogBinding)bind(bindingComponent, view, R.layout.adapter_member_recharge_dialog);
    }

    /**
     * Views arrive already located. localFieldCount sizes the superclass's table of observed
     * objects.
     */
    protected MemberRechargeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvLong
        , android.widget.TextView tvPriceDiscount
        , android.widget.TextView tvPriceNormal
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.tvDiscount = tvDiscount;
        this.tvLong = tvLong;
        this.tvPriceDiscount = tvPriceDiscount;
        this.tvPriceNormal = tvPriceNormal;
    }
}

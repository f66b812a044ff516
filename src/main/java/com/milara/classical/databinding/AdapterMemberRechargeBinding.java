/*
 * Gives recharge-item code typed access to the views of the adapter_member_recharge layout and
 * creates bindings for it through DataBindingUtil. Each inflate overload ends in
 * DataBindingUtil.inflate with the layout id. It inflates either under a given parent or, in the
 * two-argument forms, with no parent and no attaching. The bind overloads attach a binding to a
 * view that was already inflated from this layout. No bindable variables are declared, so prices,
 * discount text and the check image must be set by the caller on these fields.
 */
package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a member recharge item: a check box, the discount, the currency sign, the
 * discounted and normal prices and the length of the membership.
 */
public abstract class AdapterMemberRechargeBinding extends ViewDataBinding {
    /**
     * This is an ImageView, which has no checked state of its own. A selection shows only through
     * whatever image the caller sets.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView checkbox;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDiscount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDollarFlag;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvLong;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPriceDiscount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPriceNormal;

    /**
     * The subclass must pass the views in this order: check box, root, discount, currency sign,
     * length, discounted price, normal price.
     */
    protected AdapterMemberRechargeBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView checkbox
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvDollarFlag
        , android.widget.TextView tvLong
        , android.widget.TextView tvPriceDiscount
        , android.widget.TextView tvPriceNormal
        ) {
        // Java requires the super call first. It records the root and the observable field count
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.rootLayout = rootLayout;
        this.tvDiscount = tvDiscount;
        this.tvDollarFlag = tvDollarFlag;
        this.tvLong = tvLong;
        this.tvPriceDiscount = tvPriceDiscount;
        this.tvPriceNormal = tvPriceNormal;
    }

    @androidx.annotation.NonNull
    public static AdapterMemberRechargeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterMemberRechargeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The cast relies on the
        // binding class registered for adapter_member_recharge.
        return ((AdapterMemberRechargeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_member_recharge, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static AdapterMemberRechargeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterMemberRechargeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Not attached anywhere, so the caller must add getRoot() to a container.
        return ((AdapterMemberRechargeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_member_recharge, null, false, bindingComponent));
    }
    public static AdapterMemberRechargeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterMemberRechargeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, and the cast assumes the view came from
        // adapter_member_recharge.
        return (AdapterMemberRechargeBinding)bind(bindingComponent, view, com.milara.classical.R.layout.adapter_member_recharge);
    }
}

package com.milara.classical.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a member recharge item: an icon, a name, prices, a description and a time.
 */
public abstract class AdapterMemberRechargeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView nameView;

    @androidx.annotation.NonNull
    public final android.widget.TextView priceView;

    @androidx.annotation.NonNull
    public final android.widget.TextView vipPriceView;

    @androidx.annotation.NonNull
    public final android.widget.TextView descView;

    @androidx.annotation.NonNull
    public final android.widget.TextView timeView;

    /**
     * The subclass must pass the views in this order: icon, root, name, price, vip price,
     * description, time.
     */
    protected AdapterMemberRechargeBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView nameView
        , android.widget.TextView priceView
        , android.widget.TextView vipPriceView
        , android.widget.TextView descView
        , android.widget.TextView timeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.priceView = priceView;
        this.vipPriceView = vipPriceView;
        this.descView = descView;
        this.timeView = timeView;
    }

    @androidx.annotation.NonNull
    public static AdapterMemberRechargeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterMemberRechargeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while adapter_member_recharge is bound to this class.
        return ((AdapterMemberRechargeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_member_recharge, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static AdapterMemberRechargeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdapterMemberRechargeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root layout params are not applied.
        return ((AdapterMemberRechargeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.milara.classical.R.layout.adapter_member_recharge, null, false, bindingComponent));
    }
    public static AdapterMemberRechargeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterMemberRechargeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from adapter_member_recharge.
        return (AdapterMemberRechargeBinding)bind(bindingComponent, view, com.milara.classical.R.layout.adapter_member_recharge);
    }
}

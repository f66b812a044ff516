/*
 * Exposes the views of the activity_login_by_phone layout as final typed fields and offers two
 * static ways to get them. The inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a tree that is already inflated. Each overload without a
 * DataBindingComponent argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, so every path ends in DataBindingUtil. The fields are set once, by the protected
 * constructor, which a subclass calls with views it has already found.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public abstract class LoginByPhoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivQq;
    @NonNull
    public final ImageView ivWx;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView spaceCode;
    @NonNull
    public final TextView spacePhone;
    @NonNull
    public final TextView spaceTitle;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPolicy;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of watched observable fields
     * with it. Each view argument is stored unchanged in the field of the same name, so the caller
     * decides which found view ends up in which field.
     */
    protected LoginByPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount
        , EditText etCode
        , EditText etPhone
        , ImageView ivClear
        , ImageView ivQq
        , ImageView ivWx
        , LinearLayout llCode
        , LinearLayout llPhone
        , RelativeLayout rootLayout
        , TextView spaceCode
        , TextView spacePhone
        , TextView spaceTitle
        , TitleBar titleBar
        , TextView tvGetCode
        , TextView tvLogin
        , TextView tvPolicy
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivClear = ivClear;
        this.ivQq = ivQq;
        this.ivWx = ivWx;
        this.llCode = llCode;
        this.llPhone = llPhone;
        this.rootLayout = rootLayout;
        this.spaceCode = spaceCode;
        this.spacePhone = spacePhone;
        this.spaceTitle = spaceTitle;
        this.titleBar = titleBar;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvPolicy = tvPolicy;
    }

    @NonNull
    public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Under standard LayoutInflater rules, with attachToRoot false the parent only supplies
        // layout params and the new tree comes back detached; with true the tree is also added to
        // the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // R.layout.activity_login_by_phone, and that binding must extend this class.
        return ((LoginByPhoneBinding)androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_login_by_phone, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false mean no parent layout params are applied, so the
        // caller must place the returned root view in a hierarchy itself.
        return ((LoginByPhoneBinding)androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_login_by_phone, null, false, bindingComponent));
    }

    /**
     * Wraps an existing tree instead of inflating one; view should be the root of an
     * activity_login_by_phone tree.
     */
    public static LoginByPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoginByPhoneBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result, the same way
        // inflate does.
        return (LoginByPhoneBinding)bind(bindingComponent, view, R.layout.activity_login_by_phone);
    }
}

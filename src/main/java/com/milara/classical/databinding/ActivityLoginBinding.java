/*
 * Holds typed references to the seven views of the activity_login layout, and provides static
 * factories that produce a binding for that layout. Each inflate overload that takes no binding
 * component fills in DataBindingUtil's default component, then passes the layout id to
 * DataBindingUtil and casts the result to this type. The overloads that take only an inflater
 * inflate with no parent and without attaching. The bind overloads wrap a view that was already
 * inflated from the layout. A subclass passes the root, the count of observed local fields and the
 * views to the constructor, which stores them in the public final fields.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button facebook;
    @androidx.annotation.NonNull
    public final Button google;
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final ImageView ivLogo;
    @androidx.annotation.NonNull
    public final RelativeLayout formLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final Button twitter;
    /**
     * The base constructor runs first. The views are then stored in parameter order, so a subclass
     * must pass them in exactly this order; Java cannot catch a swap between the three Buttons or
     * the two ImageViews.
     */
    protected ActivityLoginBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            Button facebook, Button google, ImageView ivBack, ImageView ivLogo, RelativeLayout formLayout,
            TextView titleText, Button twitter) {
        super(bindingComponent, root, localFieldCount);
        this.facebook = facebook;
        this.google = google;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.twitter = twitter;
    }
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from activity_login. The cast assumes the binding found or
     * created for that view is of this class.
     */
    public static ActivityLoginBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}

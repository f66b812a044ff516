/*
 * Abstract binding for the activity_user_info layout. It exposes the header row with its avatar
 * and arrow, the nickname row with its name text and arrow, and the title bar. Static factories
 * inflate the layout or wrap an existing view. The overloads without a component forward to those
 * with one, using DataBindingUtil's default component, and each result is cast to this type.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowHead;

    @NonNull
    public final ImageView arrowName;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ConstraintLayout nickname;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final TextView tvName;

    /**
     * Views arrive already found in the inflated tree. The argument order here, not their order in
     * the layout, decides which field each one lands in.
     */
    protected UserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView arrowHead
            , ImageView arrowName
            , ConstraintLayout header
            , ImageView ivHead
            , ConstraintLayout nickname
            , TitleBar title
            , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowHead = arrowHead;
        this.arrowName = arrowName;
        this.header = header;
        this.ivHead = ivHead;
        this.nickname = nickname;
        this.title = title;
        this.tvName = tvName;
    }
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UserInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_info, null, false, bindingComponent);
    }
    public static UserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view previously inflated from activity_user_info rather than creating new views.
     */
    public static UserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UserInfoBinding)bind(bindingComponent, view, R.layout.activity_user_info);
    }
}

/*
 * Exposes the seven views of item_user_center_state as final typed fields. It provides factories
 * that either inflate that layout or bind to a view already built from it. All factories pass
 * R.layout.item_user_center_state to DataBindingUtil and cast the result to this type, supplying
 * the default DataBindingComponent when none is given. The protected constructor is the only
 * writer of the fields and takes the views by position.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public abstract class UserCenterStateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivHat;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUserid;

    /**
     * A RelativeLayout from id user_info; the other views are fields of their own, so no lookup
     * through this container is needed.
     */
    @NonNull
    public final RelativeLayout userInfo;

    /**
     * Three ImageViews and then three TextViews arrive in a row, so swapping two of the same type
     * compiles yet binds the wrong view. The implementation passes slots 7, 4 and 3, then 1, 5 and
     * 6, then 2.
     */
    protected UserCenterStateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     ImageView ivArrow, ImageView ivHat, ImageView ivHead,
                                     TextView tvLimit, TextView tvName, TextView tvUserid,
                                     RelativeLayout userInfo) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.ivHat = ivHat;
        this.ivHead = ivHead;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvUserid = tvUserid;
        this.userInfo = userInfo;
    }

    @NonNull
    public static UserCenterStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCenterStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (UserCenterStateBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_center_state, root, attachToRoot, component);
    }

    @NonNull
    public static UserCenterStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCenterStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (UserCenterStateBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_center_state, null, false, component);
    }

    public static UserCenterStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_user_center_state without inflating it again.
     */
    public static UserCenterStateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (UserCenterStateBinding) bind(component, view, R.layout.item_user_center_state);
    }
}

/*
 * Binds the views of the activity_member_center_cn layout to final fields: header and background
 * images, a VIP tag image, name, hint and time texts, a RecyclerView and a TitleBar. Static
 * inflate overloads create that layout, and bind overloads wrap a tree already built from it.
 * Overloads without a DataBindingComponent forward with DataBindingUtil.getDefaultComponent(). A
 * subclass fills the fields through the protected constructor, which is their only assignment.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public abstract class MemberCenterCnBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivMemberBg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTipTime;
    @NonNull
    public final ImageView vipTag;

    /**
     * localFieldCount goes to ViewDataBinding; the eight views are stored in their same-named
     * fields.
     */
    protected MemberCenterCnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount
        , ImageView ivHead
        , ImageView ivMemberBg
        , RecyclerView recyclerView
        , TitleBar titleBar
        , TextView tvHint
        , TextView tvName
        , TextView tvTipTime
        , ImageView vipTag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.ivMemberBg = ivMemberBg;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvTipTime = tvTipTime;
        this.vipTag = vipTag;
    }

    @NonNull
    public static MemberCenterCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot false, root is used only for layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Creates the tree from R.layout.activity_member_center_cn and casts the binding
        // DataBindingUtil returns for it.
        return ((MemberCenterCnBinding)androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_member_center_cn, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static MemberCenterCnBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root view is detached.
        return ((MemberCenterCnBinding)androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_member_center_cn, null, false, bindingComponent));
    }

    /**
     * Use this when the activity_member_center_cn tree already exists.
     */
    public static MemberCenterCnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCenterCnBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Goes through ViewDataBinding.bind keyed by the layout id, then casts.
        return (MemberCenterCnBinding)bind(bindingComponent, view, R.layout.activity_member_center_cn);
    }
}

/*
 * Provides the views of the activity_member_center layout as final fields: a join button, header
 * images, name and hint texts, a RecyclerView and a TitleBar. The inflate overloads create the
 * layout, and the bind overloads attach to an existing tree of it. Any overload missing a
 * DataBindingComponent substitutes DataBindingUtil.getDefaultComponent(), so both creation paths
 * go through DataBindingUtil with R.layout.activity_member_center. The protected constructor is
 * the only place the fields are assigned.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public abstract class MemberCenterBinding extends ViewDataBinding {

    @NonNull
    public final Button btnJoin;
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
     * Each view argument is copied into its same-named field; the subclass decides which found
     * view fills which parameter.
     */
    protected MemberCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount
        , Button btnJoin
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
        this.btnJoin = btnJoin;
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
    public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the new tree is added
        // to root or only takes layout params from it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The returned binding is cast to this type, which holds as long as the binding created
        // for R.layout.activity_member_center extends MemberCenterBinding.
        return ((MemberCenterBinding)androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_member_center, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; it uses the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a hierarchy.
        return ((MemberCenterBinding)androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_member_center, null, false, bindingComponent));
    }

    /**
     * For a view tree that is already inflated from activity_member_center.
     */
    public static MemberCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCenterBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id and casts the binding it returns.
        return (MemberCenterBinding)bind(bindingComponent, view, R.layout.activity_member_center);
    }
}

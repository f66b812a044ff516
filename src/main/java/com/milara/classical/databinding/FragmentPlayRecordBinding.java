/*
 * Gives typed access to the views of the fragment_play_record layout: an included page-loading
 * binding, an ImageView, a LinearLayout, a RecyclerView and a TitleBar. Static inflate overloads
 * fill in the default binding component when none is given and pass the layout id to
 * DataBindingUtil. The inflater-only overloads inflate with no parent and without attaching. bind
 * wraps a view already inflated from that layout. The constructor links the include to this
 * binding as it stores it.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public abstract class FragmentPlayRecordBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CommonPageLoadingBinding playContent;
    @androidx.annotation.NonNull
    public final ImageView ivPlay;
    @androidx.annotation.NonNull
    public final LinearLayout playList;
    @androidx.annotation.NonNull
    public final RecyclerView recordList;
    @androidx.annotation.NonNull
    public final TitleBar titleBar;
    /**
     * localFieldCount tells the base class how many observed local fields to track.
     */
    protected FragmentPlayRecordBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            CommonPageLoadingBinding playContent, ImageView ivPlay, LinearLayout playList, RecyclerView recordList,
            TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.playContent = playContent;
        // Links the include to this binding so its rebind requests go through this one. It must
        // follow the field assignment, since it reads the field.
        setContainedBinding(this.playContent);
        this.ivPlay = ivPlay;
        this.playList = playList;
        this.recordList = recordList;
        this.titleBar = titleBar;
    }
    @androidx.annotation.NonNull
    public static FragmentPlayRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentPlayRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new root is added to the parent. The cast relies on the
        // layout mapping to a binding of this class.
        return (FragmentPlayRecordBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_play_record, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentPlayRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentPlayRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPlayRecordBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_play_record, null, false, bindingComponent);
    }
    public static FragmentPlayRecordBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for an existing view of fragment_play_record and casts it.
     */
    public static FragmentPlayRecordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPlayRecordBinding)bind(bindingComponent, view, R.layout.fragment_play_record);
    }
}

/*
 * Holds typed references to the views of the fragment_player layout, and provides static factories
 * that inflate or bind that layout. The references include a FrameLayout, a ConstraintLayout,
 * three ImageViews, six TextViews, a NoTouchSeekBar and two included bindings. Static inflate
 * overloads fill in the default binding component when none is given and pass the layout id to
 * DataBindingUtil. The inflater-only forms inflate with no parent and without attaching, and bind
 * wraps a view already inflated from the layout. The constructor stores all fourteen references
 * and links both includes to this binding.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;
import com.milara.classical.common.widget.NoTouchSeekBar;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout playerContainer;
    @androidx.annotation.NonNull
    public final TextView fullTime;
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final ImageView ivCover;
    @androidx.annotation.NonNull
    public final ImageView ivSearch;
    @androidx.annotation.NonNull
    public final ItemPlayControll1Binding playerInclude;
    @androidx.annotation.NonNull
    public final PlayerPage2Binding playerInclude2;
    @androidx.annotation.NonNull
    public final NoTouchSeekBar progressSeekBar;
    @androidx.annotation.NonNull
    public final TextView currentTimeText;
    @androidx.annotation.NonNull
    public final ConstraintLayout title;
    @androidx.annotation.NonNull
    public final TextView tvBuffering;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final TextView albumText;
    @androidx.annotation.NonNull
    public final TextView tvWork;
    /**
     * Many parameters share a type, such as the six TextViews and three ImageViews, so Java cannot
     * catch arguments passed in the wrong order. A subclass must follow the parameter list
     * exactly.
     */
    protected FragmentPlayerBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout playerContainer, TextView fullTime, ImageView ivBack, ImageView ivCover,
            ImageView ivSearch, ItemPlayControll1Binding playerInclude, PlayerPage2Binding playerInclude2,
            NoTouchSeekBar progressSeekBar, TextView currentTimeText, ConstraintLayout title,
            TextView tvBuffering, TextView tvTitle, TextView albumText, TextView tvWork) {
        // localFieldCount from the subclass tells the base class how many observed local fields to
        // track.
        super(bindingComponent, root, localFieldCount);
        this.playerContainer = playerContainer;
        this.fullTime = fullTime;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivSearch = ivSearch;
        this.playerInclude = playerInclude;
        // Each include is registered as contained right after its assignment, so rebind requests
        // from either include go through this binding.
        setContainedBinding(this.playerInclude);
        this.playerInclude2 = playerInclude2;
        setContainedBinding(this.playerInclude2);
        this.progressSeekBar = progressSeekBar;
        this.currentTimeText = currentTimeText;
        this.title = title;
        this.tvBuffering = tvBuffering;
        this.tvTitle = tvTitle;
        this.albumText = albumText;
        this.tvWork = tvWork;
    }
    @androidx.annotation.NonNull
    public static FragmentPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPlayerBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_player, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached so the caller chooses where the root is added. The cast needs the
        // layout to map to this class.
        return (FragmentPlayerBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_player, null, false, bindingComponent);
    }
    public static FragmentPlayerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for a view already inflated from fragment_player.
     */
    public static FragmentPlayerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPlayerBinding)bind(bindingComponent, view, R.layout.fragment_player);
    }
}

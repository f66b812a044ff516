/*
 * Gives typed access to the fifteen views of the view_player_page2 layout, and offers static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * factory ends in DataBindingUtil, which picks the concrete binding for R.layout.view_player_page2
 * and returns it cast to this type. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the protected
 * constructor, so a subclass must resolve every view before calling it.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;

/**
 * Subclasses supply the views through the constructor; callers get instances only through inflate
 * and bind.
 */
public abstract class PlayerPage2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAlbum;

    @NonNull
    public final ImageView ivPageDown;

    @NonNull
    public final ImageView ivPlayList2;

    @NonNull
    public final ImageView ivPlayNext;

    /**
     * Filled from the view with id iv_play_pause, not iv_pause_play, because the field name and
     * the id differ in word order.
     */
    @NonNull
    public final ImageView ivPausePlay;

    @NonNull
    public final ImageView ivPlayPre;

    @NonNull
    public final ImageView ivPlayingTag;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the layout's root view itself, not a child; the implementation passes slot 0 of its
     * bindings array here.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvIntroduction;

    @NonNull
    public final TextView tvSongName;

    /**
     * Bound to tv_song_name1, which is a separate view from tvSongName.
     */
    @NonNull
    public final TextView tvSongName1;

    @NonNull
    public final TextView tvText1;

    /**
     * localFieldCount tells the base class how many observable fields it tracks, and the
     * implementation passes 0. Views are matched by position, so swapping two arguments of the
     * same type still compiles but binds the wrong widgets.
     */
    protected PlayerPage2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 ImageView ivAlbum, ImageView ivPageDown,
                                 ImageView ivPlayList2, ImageView ivPlayNext,
                                 ImageView ivPausePlay, ImageView ivPlayPre,
                                 ImageView ivPlayingTag, LinearLayout llPlay,
                                 RecyclerView recyclerView, FrameLayout rootLayout,
                                 TextView tvIntro, TextView tvIntroduction,
                                 TextView tvSongName, TextView tvSongName1,
                                 TextView tvText1) {
        super(bindingComponent, root, localFieldCount);
        this.ivAlbum = ivAlbum;
        this.ivPageDown = ivPageDown;
        this.ivPlayList2 = ivPlayList2;
        this.ivPlayNext = ivPlayNext;
        this.ivPausePlay = ivPausePlay;
        this.ivPlayPre = ivPlayPre;
        this.ivPlayingTag = ivPlayingTag;
        this.llPlay = llPlay;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tvIntro = tvIntro;
        this.tvIntroduction = tvIntroduction;
        this.tvSongName = tvSongName;
        this.tvSongName1 = tvSongName1;
        this.tvText1 = tvText1;
    }

    @NonNull
    public static PlayerPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (PlayerPage2Binding) DataBindingUtil.inflate(inflater, R.layout.view_player_page2, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerPage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root has no container layout parameters until
        // it is added somewhere.
        return (PlayerPage2Binding) DataBindingUtil.inflate(inflater, R.layout.view_player_page2, null, false, component);
    }

    /**
     * Binds to a view already inflated from view_player_page2; the cast assumes DataBindingUtil
     * maps that layout to this type.
     */
    public static PlayerPage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerPage2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PlayerPage2Binding) bind(component, view, R.layout.view_player_page2);
    }
}

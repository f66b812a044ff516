/*
 * Holds final references to the views of the item_play_controll_1 layout and offers static
 * factories that inflate or bind it. Every inflate overload ends in DataBindingUtil.inflate with
 * this layout id, and bind looks up and casts the binding of an existing view. The shorter forms
 * fill in the default DataBindingComponent, and the two-argument inflate also uses no parent. A
 * subclass supplies all views through the constructor, and the fields never change afterwards.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

/**
 * Binding base for the item_play_controll_1 layout: thirteen ImageViews and one ConstraintLayout.
 */
public abstract class ItemPlayControll1Binding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView btnNext;

  @androidx.annotation.NonNull
  public final ImageView btnPlayPause;

  @androidx.annotation.NonNull
  public final ImageView btnPre;

  /**
   * The only field typed ConstraintLayout. The Impl casts slot 7 to it, so if cl_page_up is
   * declared as another view type, construction fails with a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clPageUp;

  @androidx.annotation.NonNull
  public final ImageView ivCollection;

  @androidx.annotation.NonNull
  public final ImageView ivCollectionPlayer;

  @androidx.annotation.NonNull
  public final ImageView ivLoading;

  @androidx.annotation.NonNull
  public final ImageView ivMore;

  @androidx.annotation.NonNull
  public final ImageView ivOrder;

  @androidx.annotation.NonNull
  public final ImageView ivPlayList;

  @androidx.annotation.NonNull
  public final ImageView ivRandom;

  @androidx.annotation.NonNull
  public final ImageView ivRandomPlayer;

  @androidx.annotation.NonNull
  public final ImageView ivSearch;

  @androidx.annotation.NonNull
  public final ImageView ivUp;

  /**
   * The view parameters follow alphabetical field order, not layout order, so each view must be
   * passed in exactly this position. Swapping two ImageView arguments would still compile and bind
   * the wrong views.
   */
  protected ItemPlayControll1Binding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNext, ImageView btnPlayPause, ImageView btnPre,
      ConstraintLayout clPageUp, ImageView ivCollection, ImageView ivCollectionPlayer,
      ImageView ivLoading, ImageView ivMore, ImageView ivOrder, ImageView ivPlayList, ImageView ivRandom,
      ImageView ivRandomPlayer, ImageView ivSearch, ImageView ivUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPre = btnPre;
    this.clPageUp = clPageUp;
    this.ivCollection = ivCollection;
    this.ivCollectionPlayer = ivCollectionPlayer;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivOrder = ivOrder;
    this.ivPlayList = ivPlayList;
    this.ivRandom = ivRandom;
    this.ivRandomPlayer = ivRandomPlayer;
    this.ivSearch = ivSearch;
    this.ivUp = ivUp;
  }

  @androidx.annotation.NonNull
  public static ItemPlayControll1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false leaves it detached, with root only lending
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemPlayControll1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_play_controll_1, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemPlayControll1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemPlayControll1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_play_controll_1, null, false, component);
  }

  public static ItemPlayControll1Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlayControll1Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    // The cast assumes the view was inflated from item_play_controll_1.
    return (ItemPlayControll1Binding)bind(component, view, R.layout.item_play_controll_1);
  }
}

/*
 * Abstract data-binding base for the fragment_user_center layout. It holds final references to
 * twelve views plus the binding of an included item_user_center_state layout, and offers static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_user_center. Both bind overloads go through
 * ViewDataBinding.bind and cast the result to this type. The constructor sets every field once, so
 * a binding keeps pointing at the views it was created with.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout collection;

  @androidx.annotation.NonNull
  public final ImageView ivSearch;

  @androidx.annotation.NonNull
  public final RelativeLayout logout;

  @androidx.annotation.NonNull
  public final RelativeLayout member;

  @androidx.annotation.NonNull
  public final RelativeLayout playRecord;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerHot;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView searchBg;

  @androidx.annotation.NonNull
  public final RelativeLayout setting;

  @androidx.annotation.NonNull
  public final LinearLayout title;

  @androidx.annotation.NonNull
  public final TextView tvHot;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Holds the binding of the included item_user_center_state layout, not a view; the constructor
   * registers it as a contained binding.
   */
  @androidx.annotation.NonNull
  public final UserCenterStateBinding state;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 1,
   * for the included state binding.
   */
  protected FragmentUserCenterBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout collection, ImageView ivSearch, RelativeLayout logout,
      RelativeLayout member, RelativeLayout playRecord, RecyclerView recyclerHot,
      LinearLayout rootLayout, TextView searchBg, RelativeLayout setting, LinearLayout title,
      TextView tvHot, TextView tvTitle, UserCenterStateBinding state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collection = collection;
    this.ivSearch = ivSearch;
    this.logout = logout;
    this.member = member;
    this.playRecord = playRecord;
    this.recyclerHot = recyclerHot;
    this.rootLayout = rootLayout;
    this.searchBg = searchBg;
    this.setting = setting;
    this.title = title;
    this.tvHot = tvHot;
    this.tvTitle = tvTitle;
    this.state = state;
    // Makes state a child of this binding, so the base class routes state's rebind requests
    // through this binding instead of handling them on its own.
    setContainedBinding(this.state);
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root; with
   * false, root, if given, only supplies layout params.
   */
  @androidx.annotation.NonNull
  public static FragmentUserCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentUserCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent-derived layout params and
   * stays detached until the caller adds it.
   */
  @androidx.annotation.NonNull
  public static FragmentUserCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentUserCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_user_center, null, false, component);
  }

  /**
   * Binds an already inflated fragment_user_center view with the default component.
   */
  public static FragmentUserCenterBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserCenterBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    // The cast relies on the view having been inflated from fragment_user_center, since
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}

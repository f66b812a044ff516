/*
 * Gives typed handles to the five views of fragment_album_detail_fix: a cover ImageView, a
 * description LinearLayout with name and description TextViews, and an ImageView named ivMore. The
 * static inflate and bind overloads resolve a DataBindingComponent, either the default or a given
 * one, and hand off to DataBindingUtil. The concrete subclass then passes the views found in the
 * tree to the protected constructor. This layout has no included bindings.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public abstract class FragmentAlbumDetailFixBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout descItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive already located; the constructor only stores them and forwards _localFieldCount
   * to ViewDataBinding.
   */
  protected FragmentAlbumDetailFixBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout descItem, ImageView ivCover, ImageView ivMore,
      TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descItem = descItem;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentAlbumDetailFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumDetailFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if fragment_album_detail_fix maps to a different binding
    // type.
    return (FragmentAlbumDetailFixBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_album_detail_fix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumDetailFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumDetailFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the top view gets no container layout params and comes back
    // detached.
    return (FragmentAlbumDetailFixBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_album_detail_fix, null, false, component);
  }

  public static FragmentAlbumDetailFixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlbumDetailFixBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the top view of an inflated fragment_album_detail_fix so that its tag
    // identifies the layout.
    return (FragmentAlbumDetailFixBinding)bind(component, view, R.layout.fragment_album_detail_fix);
  }
}

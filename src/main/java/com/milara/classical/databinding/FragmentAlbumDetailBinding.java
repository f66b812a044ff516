/*
 * Gives typed handles to the views of fragment_album_detail. These are an app bar with a
 * collapsing toolbar, cover and composer images, name and description texts, a toolbar with back,
 * title and search, a play row and a RecyclerView. The page-loading include is exposed as its own
 * CommonPageLoadingBinding rather than as a View. Instances come only through the static inflate
 * and bind overloads, which route to DataBindingUtil; the concrete subclass then passes in views
 * it has already located. The included binding is registered as contained, so its rebind requests
 * travel through this parent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milara.classical.R;

public abstract class FragmentAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This is the binding of an included layout; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final CommonPageLoadingBinding pageLoading;

  @NonNull
  public final LinearLayout descItem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComposer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the view whose id is root inside the layout, a CoordinatorLayout. It differs from
   * getRoot(), which returns the layout's top view.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComposer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  protected FragmentAlbumDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CommonPageLoadingBinding pageLoading,
      LinearLayout descItem, ImageView ivBack, ImageView ivComposer, ImageView ivCover,
      ImageView ivMore, ImageView ivPlay, ImageView ivSearch, LinearLayout llPlay,
      RecyclerView recyclerView, CoordinatorLayout root, Toolbar toolbar, TextView tvComposer,
      TextView tvDesc, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.pageLoading = pageLoading;
    // Marks pageLoading as contained in this binding, so a rebind the included layout requests is
    // routed through this parent instead of being scheduled alone. It must follow the assignment
    // above because it reads the field.
    setContainedBinding(this.pageLoading);
    this.descItem = descItem;
    this.ivBack = ivBack;
    this.ivComposer = ivComposer;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivSearch = ivSearch;
    this.llPlay = llPlay;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.tvComposer = tvComposer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the optional parent ViewGroup and has nothing to do with the root field; the
    // default component is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to the parent. The cast throws
    // ClassCastException if fragment_album_detail maps to another binding type.
    return (FragmentAlbumDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the top view gets no layout params from a container and is left detached.
    return (FragmentAlbumDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_album_detail, null, false, component);
  }

  public static FragmentAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlbumDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the top view of an inflated fragment_album_detail, so its tag names this
    // layout to the mapper.
    return (FragmentAlbumDetailBinding)bind(component, view, R.layout.fragment_album_detail);
  }
}

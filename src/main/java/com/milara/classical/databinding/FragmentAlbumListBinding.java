/*
 * Gives typed handles to fragment_album_list: a TitleBar, a SmartRefreshLayout, a RecyclerView and
 * an included page-loading layout exposed as a CommonPageLoadingBinding. The static inflate and
 * bind overloads pick a DataBindingComponent and delegate to DataBindingUtil. The concrete
 * subclass then passes the located views and the child binding to the protected constructor, which
 * registers the child as contained.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAlbumListBinding extends ViewDataBinding {
  /**
   * This is the included layout's binding, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final CommonPageLoadingBinding pageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  protected FragmentAlbumListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonPageLoadingBinding pageLoading, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoading = pageLoading;
    // Routes rebind requests from the included layout through this parent. It has to come after
    // the assignment because it reads the field.
    setContainedBinding(this.pageLoading);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to the parent. The cast throws ClassCastException
    // if fragment_album_list maps to another binding type.
    return (FragmentAlbumListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the top view gets no container layout params and is returned detached.
    return (FragmentAlbumListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_album_list, null, false, component);
  }

  public static FragmentAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlbumListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the top view of an inflated fragment_album_list.
    return (FragmentAlbumListBinding)bind(component, view, R.layout.fragment_album_list);
  }
}

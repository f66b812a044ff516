/*
 * Gives typed handles to fragment_category: a KKNestedScrollView, a RecyclerView and four included
 * layouts, each exposed as its own binding. These are pageLoading, hotSearch, homeSearch and
 * titleHome. The static inflate and bind overloads resolve a DataBindingComponent and delegate to
 * DataBindingUtil with fragment_category. The protected constructor stores what the concrete
 * subclass supplies and registers each of the four included bindings as contained, so rebind
 * requests from any of them route through this parent.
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
import com.milara.classical.common.widget.KKNestedScrollView;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  /**
   * Each binding-typed field here is an included layout, not a View; its views are reached through
   * that binding's fields.
   */
  @NonNull
  public final CommonPageLoadingBinding pageLoading;

  @NonNull
  public final ItemHotSearchBinding hotSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KKNestedScrollView nestedScrollView;

  @NonNull
  public final ItemHomeSearchRactBinding homeSearch;

  @NonNull
  public final ItemTitleHomeBinding titleHome;

  /**
   * Each setContainedBinding call follows its assignment and reads the field. A new include field
   * needs the same pair, or its rebind requests are scheduled on their own.
   */
  protected FragmentCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonPageLoadingBinding pageLoading, ItemHotSearchBinding hotSearch,
      RecyclerView recyclerView, KKNestedScrollView nestedScrollView,
      ItemHomeSearchRactBinding homeSearch, ItemTitleHomeBinding titleHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoading = pageLoading;
    setContainedBinding(this.pageLoading);
    this.hotSearch = hotSearch;
    setContainedBinding(this.hotSearch);
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.homeSearch = homeSearch;
    setContainedBinding(this.homeSearch);
    this.titleHome = titleHome;
    setContainedBinding(this.titleHome);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to the parent. The cast throws ClassCastException
    // if fragment_category maps to another binding type.
    return (FragmentCategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the top view gets no container layout params and is returned detached.
    return (FragmentCategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the top view of an inflated fragment_category so that its tag names this
    // layout.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}

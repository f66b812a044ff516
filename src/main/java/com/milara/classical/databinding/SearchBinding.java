/*
 * Declares the typed view holder for the fragment_search layout. A concrete subclass supplies a
 * title bar binding, a hot-search binding and four plain views, and the protected constructor
 * stores them in public final fields. Only the two nested bindings are registered as contained in
 * this binding. The inflate and bind overloads build an instance from the layout or wrap an
 * existing view, and the shorter form of each fills in the default binding component.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

/**
 * Holds references only. The subclass decides where each reference comes from.
 */
public abstract class SearchBinding extends ViewDataBinding {
  // holders
  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.ItemHotSearchMoreBinding hotSearchMore;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout noResultLayout;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final com.milara.classical.common.widget.RefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.ItemTitleSearchBinding titleSearch;

  @androidx.annotation.NonNull
  public final android.widget.TextView albumText;

  // methods
  protected SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.milara.classical.databinding.ItemHotSearchMoreBinding hotSearchMore
      , android.widget.LinearLayout noResultLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.milara.classical.common.widget.RefreshLayout refreshLayout
      , com.milara.classical.databinding.ItemTitleSearchBinding titleSearch
      , android.widget.TextView albumText
      ) {
    // localFieldCount is the number of fields the subclass observes. The base sizes its listener
    // table from it.
    super(bindingComponent, root, localFieldCount);
    this.hotSearchMore = hotSearchMore;
    // Registering the nested bindings routes their rebind requests through this binding. The plain
    // views, noResultLayout, recyclerView, refreshLayout and albumText, are only stored.
    setContainedBinding(this.hotSearchMore);
    this.noResultLayout = noResultLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleSearch = titleSearch;
    setContainedBinding(this.titleSearch);
    this.albumText = albumText;
  }

  @androidx.annotation.NonNull
  public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil creates the concrete class for fragment_search. When attachToRoot is true,
    // the new view is also added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false, bindingComponent);
  }

  public static SearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The view passed in must come from fragment_search, because the binding is looked up by that
    // layout id.
    return (SearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
  }
}

/*
 * Abstract data-binding base for item_home_search_ract that holds three views: the search icon,
 * the searchBg container and the root RelativeLayout. All the static inflate and bind overloads
 * resolve to the same layout id. The shorter forms fill in the default DataBindingComponent, and
 * the two-argument inflate also passes no parent and no attach. The constructor sets the final
 * fields once.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public abstract class ItemHomeSearchRactBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivSearch;

  /**
   * The layout's root view itself; the Impl fills it from slot 0 of the mapped views.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout root;

  @androidx.annotation.NonNull
  public final RelativeLayout searchBg;

  /**
   * _localFieldCount is the number of observable slots; the Impl passes 0.
   */
  protected ItemHomeSearchRactBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, RelativeLayout root, RelativeLayout searchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.root = root;
    this.searchBg = searchBg;
  }

  @androidx.annotation.NonNull
  public static ItemHomeSearchRactBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHomeSearchRactBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_home_search_ract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view.
   */
  @androidx.annotation.NonNull
  public static ItemHomeSearchRactBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHomeSearchRactBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_home_search_ract, null, false, component);
  }

  public static ItemHomeSearchRactBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeSearchRactBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    // Looks up the binding for the given view under item_home_search_ract and casts it to this
    // type, which assumes the view came from that layout.
    return (ItemHomeSearchRactBinding)bind(component, view, R.layout.item_home_search_ract);
  }
}

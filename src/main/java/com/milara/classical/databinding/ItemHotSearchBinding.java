/*
 * Abstract data-binding base for item_hot_search that exposes the tvHot label and the recyclerHot
 * list. All inflate overloads end in DataBindingUtil.inflate with this layout id. The shorter ones
 * supply the default DataBindingComponent, and the single-argument form also passes no parent and
 * no attach. bind casts the binding found for an existing view.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;

public abstract class ItemHotSearchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerHot;

  @androidx.annotation.NonNull
  public final TextView tvHot;

  /**
   * Takes the views in the order recyclerHot, then tvHot; the Impl passes slots 2 and 1 to match.
   */
  protected ItemHotSearchBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerHot, TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHot = recyclerHot;
    this.tvHot = tvHot;
  }

  @androidx.annotation.NonNull
  public static ItemHotSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHotSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hot_search, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemHotSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is used, so the layout root's params are not resolved against one and the view
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHotSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hot_search, null, false, component);
  }

  public static ItemHotSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotSearchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    // The cast assumes the view was inflated from item_hot_search.
    return (ItemHotSearchBinding)bind(component, view, R.layout.item_hot_search);
  }
}

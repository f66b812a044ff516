/*
 * Abstract data-binding base for item_hot_search_more that exposes the tvHot label and the
 * rlHotSearch list. The inflate overloads all end in DataBindingUtil.inflate with this layout id.
 * Where the caller gave none, they fill in the default DataBindingComponent or use a null,
 * unattached parent. bind casts the binding found for an existing view, and only the constructor
 * sets the two view fields.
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

public abstract class ItemHotSearchMoreBinding extends ViewDataBinding {
  /**
   * The list view; the Impl takes it from slot 2, the slot given to R.id.rl_hot_search.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rlHotSearch;

  @androidx.annotation.NonNull
  public final TextView tvHot;

  /**
   * The Impl passes 0 for _localFieldCount, since nothing is observed.
   */
  protected ItemHotSearchMoreBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlHotSearch, TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHotSearch = rlHotSearch;
    this.tvHot = tvHot;
  }

  @androidx.annotation.NonNull
  public static ItemHotSearchMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false leaves it detached, with root only lending
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHotSearchMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hot_search_more, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemHotSearchMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must add the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHotSearchMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_hot_search_more, null, false, component);
  }

  public static ItemHotSearchMoreBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotSearchMoreBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
    // The cast assumes the view was inflated from item_hot_search_more.
    return (ItemHotSearchMoreBinding)bind(component, view, R.layout.item_hot_search_more);
  }
}

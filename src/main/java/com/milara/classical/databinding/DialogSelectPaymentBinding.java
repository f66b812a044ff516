/*
 * Gives typed access to the four views of the dialog_select_payment layout: two RelativeLayout
 * rows, rlWx and rlZfb, each paired with an ImageView, ivWx and ivZfb. Callers get an instance
 * only through the static inflate or bind overloads, which resolve a DataBindingComponent, either
 * the default or one they pass, and hand off to DataBindingUtil. The concrete subclass then passes
 * the views it has already located to the protected constructor.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public abstract class DialogSelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  /**
   * Receives views already found in the tree, so no lookup happens here; _localFieldCount goes
   * straight to ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected DialogSelectPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWx, ImageView ivZfb, RelativeLayout rlWx,
      RelativeLayout rlZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
  }

  @NonNull
  public static DialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only while dialog_select_payment maps to this binding type; otherwise it
    // throws ClassCastException here.
    return (DialogSelectPaymentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the top view gets no layout params from a container and comes
    // back detached, so the caller must add it somewhere itself.
    return (DialogSelectPaymentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_select_payment, null, false, component);
  }

  public static DialogSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectPaymentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the top view of an inflated dialog_select_payment, so that its tag
    // identifies the layout to the binding mapper.
    return (DialogSelectPaymentBinding)bind(component, view, R.layout.dialog_select_payment);
  }
}

/*
 * Concrete binding for item_play_controll_1 that locates its views once and binds no expressions.
 * mapBindings fills a 15-slot array keyed by sViewsWithIds. The private constructor then hands
 * those slots to the base constructor in the base's own parameter order. invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings only clears it, so after construction this
 * class never writes to the views.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

/**
 * Concrete binding with no variables; it holds fourteen id-bound views and a private root.
 */
public class ItemPlayControll1BindingImpl extends ItemPlayControll1Binding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so every slot other than 0 comes from an id.
    sIncludes = null;
    // Slots 1 to 14 follow this order, not the field order; for example btn_next is slot 5 yet the
    // first parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_pre, 1);
    sViewsWithIds.put(R.id.iv_random_player, 2);
    sViewsWithIds.put(R.id.btn_play_pause, 3);
    sViewsWithIds.put(R.id.iv_loading, 4);
    sViewsWithIds.put(R.id.btn_next, 5);
    sViewsWithIds.put(R.id.iv_collection_player, 6);
    sViewsWithIds.put(R.id.cl_page_up, 7);
    sViewsWithIds.put(R.id.iv_collection, 8);
    sViewsWithIds.put(R.id.iv_random, 9);
    sViewsWithIds.put(R.id.iv_order, 10);
    sViewsWithIds.put(R.id.iv_play_list, 11);
    sViewsWithIds.put(R.id.iv_up, 12);
    sViewsWithIds.put(R.id.iv_search, 13);
    sViewsWithIds.put(R.id.iv_more, 14);
  }

  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  /**
   * -1 marks every bit dirty before invalidateAll() assigns its value.
   */
  private long mDirtyFlags = -1L;

  public ItemPlayControll1BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 15 slots: the root at 0 plus fourteen id-bound views.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemPlayControll1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields. Example mapping: btnPre, the third parameter, takes bindings[1], and
    // clPageUp takes bindings[7]. Each cast throws ClassCastException if the layout gives that id
    // a different view type.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[7], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[13], (ImageView) bindings[12]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag, then setRootTag stores this binding on the root for later
    // lookups.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single flag; hasPendingBindings stays true until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and zeroed under the lock; no views are set.
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Keeps no variable and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }
}

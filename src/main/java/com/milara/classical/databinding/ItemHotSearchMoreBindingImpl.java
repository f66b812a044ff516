/*
 * Concrete binding for item_hot_search_more that maps its views once and never updates them
 * afterwards. mapBindings fills three slots: the ConstraintLayout root at 0, tv_hot at 1 and
 * rl_hot_search at 2. invalidateAll sets the single dirty bit and requests a rebind.
 * executeBindings only clears that bit, since nothing here binds expressions or variables.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;

public class ItemHotSearchMoreBindingImpl extends ItemHotSearchMoreBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_hot, 1);
    sViewsWithIds.put(R.id.rl_hot_search, 2);
  }

  /**
   * The root is held here because the base class has no field for it.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  /**
   * -1 means dirty until invalidateAll() sets a defined value.
   */
  private long mDirtyFlags = -1L;

  public ItemHotSearchMoreBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHotSearchMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields. bindings[2] becomes rlHotSearch and bindings[1] becomes tvHot, matching
    // sViewsWithIds.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag, then setRootTag records this binding on the root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; hasPendingBindings reports true until the next pass clears
        // it.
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
    // No fields are observed, so change reports never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroed under the lock; no views are written.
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

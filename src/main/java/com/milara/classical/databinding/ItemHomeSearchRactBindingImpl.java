/*
 * Concrete binding for item_home_search_ract that only maps views and binds no expressions. The
 * constructor finds the root and two id-bound views through mapBindings. invalidateAll then sets a
 * single dirty bit, which the next executeBindings clears without touching any view. Nothing is
 * observed, so onFieldChange never marks the binding dirty.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public class ItemHomeSearchRactBindingImpl extends ItemHomeSearchRactBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. Slots 1 and 2 come from ids, and slot 0 is the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_bg, 1);
    sViewsWithIds.put(R.id.iv_search, 2);
  }

  /**
   * -1 makes every bit dirty before invalidateAll() sets its value.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeSearchRactBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeSearchRactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields. bindings[2] is iv_search, bindings[1] is search_bg, and bindings[0] is the
    // root RelativeLayout.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1]);
    // Clears the root's binding tag, then setRootTag stores this binding on the root for later
    // lookups.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it stays set, and hasPendingBindings stays true, until
        // executeBindings runs.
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
    // No observable fields are registered, so every change report is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swaps the mask to 0 under the lock; with no expressions there is nothing else to do.
      dirtyFlags = mDirtyFlags;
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

/*
 * Builds the dialog_select_payment binding by walking the inflated tree once with mapBindings,
 * handing the four id-matched views to the parent and storing this binding on the top view. The
 * layout declares no variables and no includes, so the dirty-flag cycle only sets and clears one
 * bit. invalidateAll sets that bit, requestRebind schedules a pass, and executeBindings clears it.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

public class DialogSelectPaymentBindingImpl extends DialogSelectPaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the top view, so
    // the four ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_zfb, 1);
    sViewsWithIds.put(R.id.iv_zfb, 2);
    sViewsWithIds.put(R.id.rl_wx, 3);
    sViewsWithIds.put(R.id.iv_wx, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public DialogSelectPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 is the top view plus the four id slots; mapBindings fills each slot from the view
    // tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogSelectPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: ivWx comes from slot 4 and
    // rlZfb from slot 1. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The top view's tag is cleared now that mapping has read it. setRootTag then stores this
    // binding on the view, so DataBindingUtil.getBinding can find it from there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: the single bit 0x1 stands for a full rebind, and any
        // earlier value is dropped.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // the layout declares no variables; every id is accepted
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear share one lock. A concurrent invalidateAll therefore either lands before and
    // is consumed, or lands after and leaves the bit set for hasPendingBindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

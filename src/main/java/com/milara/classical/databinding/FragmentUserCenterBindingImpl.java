/*
 * Concrete binding for fragment_user_center whose only dynamic part is the included state binding.
 * It locates its views once through mapBindings and then tracks dirtiness in a bit mask. State
 * sets bit 0x1 when it reports a change to all its properties, and invalidateAll sets bit 0x2.
 * executeBindings clears the mask under the object lock and then runs state's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to state, so the included
 * layout follows the outer binding.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 is the slot count passed to mapBindings below. setIncludes says the view in slot 1
    // contains one include of item_user_center_state, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[] {"item_user_center_state"}, new int[] {2}, new int[] {R.layout.item_user_center_state});
    // Views with an id but no binding expression get fixed slots here, 3 through 13; slot 0 is the
    // root and slots 1 and 2 belong to the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.search_bg, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.iv_search, 6);
    sViewsWithIds.put(R.id.tv_hot, 7);
    sViewsWithIds.put(R.id.recycler_hot, 8);
    sViewsWithIds.put(R.id.member, 9);
    sViewsWithIds.put(R.id.collection, 10);
    sViewsWithIds.put(R.id.play_record, 11);
    sViewsWithIds.put(R.id.setting, 12);
    sViewsWithIds.put(R.id.logout, 13);
  }

  @androidx.annotation.NonNull
  private final LinearLayout stateContainer;

  /**
   * Starts at -1 so every bit reads dirty before invalidateAll() first sets a defined value.
   */
  private long mDirtyFlags = -1L;

  public FragmentUserCenterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 local field, for state. Slot indexes match sViewsWithIds: R.id.collection was put
    // at 10, so bindings[10] becomes collection, and bindings[0], the root LinearLayout, becomes
    // rootLayout.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[10], (ImageView) bindings[6], (RelativeLayout) bindings[13], (RelativeLayout) bindings[9], (RelativeLayout) bindings[11], (RecyclerView) bindings[8], (LinearLayout) bindings[0], (TextView) bindings[4], (RelativeLayout) bindings[12], (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (UserCenterStateBinding) bindings[2]);
    this.stateContainer = (LinearLayout) bindings[1];
    // Clears the binding tags that mapBindings used to find stateContainer and the root.
    // setRootTag then stores this binding on the root view, so a later bind() on that view can
    // find it.
    this.stateContainer.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, once every field is set, since invalidateAll() reaches into state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits, including 0x1, are dropped. 0x2 keeps the mask
        // nonzero until the next executeBindings, state is invalidated too, and requestRebind
        // schedules the pass.
        mDirtyFlags = 0x2L;
    }
    state.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while this mask is nonzero; otherwise the answer falls to whether the included
        // state binding still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (state.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle as this one.
    state.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, the included state binding; any other id returns false and marks
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeState((UserCenterStateBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Sets bit 0x1 and returns true only for fieldId 0; any other id returns false and leaves the
   * mask as is. Example: a mask of 0x2 after invalidateAll becomes 0x3.
   */
  private boolean onChangeState(UserCenterStateBinding State, int fieldId) {
    // field id 0 stands for a change of every property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the mask in one locked step, so a change that arrives during the pass
      // sets bits anew and is picked up on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This layout binds no expressions of its own, so the pass only runs state's pending bindings.
    executeBindingsOn(state);
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Keeps no variable and returns true for any id and value.
    boolean variableSet = true;
    return variableSet;
  }
}

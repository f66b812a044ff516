/*
 * Builds the fragment_album_list binding from one mapBindings pass and keeps the included
 * page-loading binding in step with it. invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to the child, and executeBindings runs the child's pending work. Bit 0x2 marks a full
 * invalidate and bit 0x1 a whole-object change reported by the child; both are cleared together
 * under the object lock.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.milara.classical.BR;
import com.milara.classical.R;

public class FragmentAlbumListBindingImpl extends FragmentAlbumListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 6 slots: 0 is the top ConstraintLayout, 1 the RelativeLayout contentLayout, 2 the
    // included binding, and 3 to 5 the id-matched views.
    sIncludes = new IncludedLayouts(6);
    // The include sits inside the view in slot 1 rather than the top view, and its binding goes to
    // slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"common_page_loading"},
        new int[] {2},
        new int[] {R.layout.common_page_loading});
    sViewsWithIds = new SparseIntArray();
    // The view with id title fills slot 3, which becomes the titleBar field.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.RelativeLayout contentLayout;

  public FragmentAlbumListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAlbumListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves observed-field id 0 for pageLoading. Arguments follow parent parameter order,
    // for example titleBar from slot 3.
    super(bindingComponent, root, 1
        , (com.milara.classical.databinding.CommonPageLoadingBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (com.milara.classical.common.widget.TitleBar) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // contentLayout has no entry in sViewsWithIds, so it is reached only through its slot; its tag
    // is then cleared the same way as the top view's.
    this.contentLayout = (android.widget.RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops a pending 0x1; the child is invalidated separately next.
        mDirtyFlags = 0x2L;
    }
    // The child is marked dirty before this binding requests the rebind that will reach it.
    pageLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either this binding or the child makes the result true.
    if (pageLoading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout shares this binding's lifecycle owner.
    pageLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // the layout declares no variables; every id is accepted
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePageLoading((com.milara.classical.databinding.CommonPageLoadingBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all sets a bit; any other field id of the child returns false.
   */
  private boolean onChangePageLoading(CommonPageLoadingBinding PageLoading, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // The OR keeps a pending 0x2; for example, invalidateAll followed by a child change
          // gives 0x3.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The child's pending bindings run on every pass, whatever bits were copied.
    executeBindingsOn(pageLoading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pageLoading
      flag 1 (0x2L): null
    flag mapping end*/
}

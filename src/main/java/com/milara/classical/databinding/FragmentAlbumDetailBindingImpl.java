/*
 * Builds the fragment_album_detail binding by mapping the tree once, casting each slot to its view
 * type and passing the results to the parent in parameter order. The included page-loading binding
 * is kept in step with this one. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to it, and executeBindings runs its pending work. A full invalidate sets bit 0x2, a
 * whole-object change reported by the child sets bit 0x1, and executeBindings clears both under
 * the object lock.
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

public class FragmentAlbumDetailBindingImpl extends FragmentAlbumDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 19 slots: index 0 holds the top ConstraintLayout, index 1 the included binding,
    // and indexes 2 to 18 the id-matched views.
    sIncludes = new IncludedLayouts(19);
    // The include sits inside the view in slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"common_page_loading"},
        new int[] {1},
        new int[] {R.layout.common_page_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 2);
    sViewsWithIds.put(R.id.appbarLayout, 3);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
    sViewsWithIds.put(R.id.iv_cover, 5);
    sViewsWithIds.put(R.id.desc_item, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.iv_composer, 8);
    sViewsWithIds.put(R.id.tv_composer, 9);
    sViewsWithIds.put(R.id.tv_desc, 10);
    sViewsWithIds.put(R.id.iv_more, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.iv_back, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
    sViewsWithIds.put(R.id.iv_search, 15);
    sViewsWithIds.put(R.id.ll_play, 16);
    sViewsWithIds.put(R.id.iv_play, 17);
    sViewsWithIds.put(R.id.recyclerView, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentAlbumDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array, placing the include as a CommonPageLoadingBinding object rather
    // than a View.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed-field slot, id 0, which onFieldChange below handles. Casts
    // follow parent parameter order, for example ivBack from slot 13 and ivCover from slot 5.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (com.milara.classical.databinding.CommonPageLoadingBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 is the top ConstraintLayout, which is distinct from the CoordinatorLayout root field
    // taken from slot 2.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops a pending 0x1; the child is invalidated on its own just below.
        mDirtyFlags = 0x2L;
    }
    // The child's flags are set before this binding asks for a rebind, so the coming pass finds it
    // dirty when it reaches executeBindingsOn.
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
    // Forwarded so the included layout uses the same lifecycle owner as this binding.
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
   * BR._all marks a whole-object change of the child. Any other field id returns false and sets no
   * bit.
   */
  private boolean onChangePageLoading(CommonPageLoadingBinding PageLoading, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // The OR keeps a pending 0x2; for example, invalidateAll followed by a child change
          // leaves the flags at 0x3.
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
    // The child's pending bindings run on every pass, whatever bits were set.
    executeBindingsOn(pageLoading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pageLoading
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the today-album item from a Recommend value. setRecommend stores the value, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later reads the catalogue image and name and writes
 * them to the image and name views. setVariable is the generic entry point: it forwards
 * BR.Recommend to setRecommend and returns false for any other id. Dirty bits are read and cleared
 * under the instance lock, while view updates run outside it on a local copy of mRecommend.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milara.classical.BR;
import com.milara.classical.R;

public class AdapterAlbumTodayBindingImpl extends AdapterAlbumTodayBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, at slot 3. The root, image and name reach slots 0 to 2
        // through their binding tags, so mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.img, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterAlbumTodayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAlbumTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: card from slot 3, image from slot 1,
        // name from slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find these views during mapping so they don't stay on the views.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for the whole layout. executeBindings tests the mask 0x3, so the
                // first pass writes both views even before any Recommend is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.Recommend, item) casts, forwards and returns true. Any other id
        // changes nothing and returns false. A non-Recommend object passed with this id throws
        // ClassCastException at the cast.
        if (BR.Recommend == variableId) {
            setRecommend((com.milara.classical.bean.RecommendBean.Recommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommend(@androidx.annotation.Nullable com.milara.classical.bean.RecommendBean.Recommend Recommend) {
        // The field is written outside the lock. The bit set under the lock is what makes
        // executeBindings read the field again.
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is scheduled, so they hear of the change
        // even though the views update later.
        notifyPropertyChanged(BR.Recommend);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String recommendCatalogueImg = null;
        // Read once, so both getters below use the same object even if setRecommend runs
        // meanwhile.
        com.milara.classical.bean.RecommendBean.Recommend Recommend = mRecommend;
        String recommendCatalogueName = null;

        // The mask 0x3 covers the Recommend bit and the layout bit. With neither set, both views
        // keep their current content.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Recommend both strings stay null and are still passed on below, so
                // the name is cleared and the image adapter gets a null URL.
                if (Recommend != null) {
                    // read Recommend.catalogue_img
                    recommendCatalogueImg = Recommend.getCatalogue_img();
                    // read Recommend.catalogue_name
                    recommendCatalogueName = Recommend.getCatalogue_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the app's ImageBindingAdapter and the text through the
            // library's TextViewBindingAdapter.
            com.milara.classical.common.utils.ImageBindingAdapter.setCircleImageUrl(this.imageView, recommendCatalogueImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, recommendCatalogueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommend
        flag 1 (0x2L): null
    flag mapping end*/
}

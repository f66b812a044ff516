/*
 * Concrete binding for the newest-album card. The constructor maps views into a four-slot array,
 * fills the parent's card and image fields, keeps the root layout and a name text view itself, and
 * marks everything dirty. setRecommend stores the value, sets dirty bit 1, notifies observers and
 * asks for a rebind. executeBindings then copies the catalogue image url and name into the image
 * and text views.
 */
package com.milara.classical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milara.classical.BR;
import com.milara.classical.R;
import com.milara.classical.bean.RecommendBean;
import com.milara.classical.common.utils.ImageBindingAdapter;

public class AdapterAlbumNewestBindingImpl extends AdapterAlbumNewestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameText;

    static {
        // Only the card has an id entry, in slot 3. The image (slot 1) and the name text (slot 2)
        // have no ids, so mapBindings finds them by their binding tags.
        sViewsWithIds.put(R.id.img, 3);
    }

    public AdapterAlbumNewestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterAlbumNewestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], from R.id.img, is the CardView and bindings[1] is the ImageView, matching
        // the parent's cardView, image order.
        super(bindingComponent, root, 0, (CardView) bindings[3], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; setRecommend sets bit 1 instead.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.recommend == variableId) {
            setRecommend((RecommendBean.Recommend) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommend(@Nullable RecommendBean.Recommend recommend) {
        this.recommend = recommend;
        synchronized (this) {
            // Bit 1 marks the recommend variable as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.recommend);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String recommendCatalogueName = null;
        String recommendCatalogueImg = null;
        RecommendBean.Recommend recommend = this.recommend;
        // Mask 3 covers bit 1 (recommend changed) and bit 2 (invalidate all). After construction
        // the flags are 2, so 3 & 2 = 2 and the views update; with flags 0 the result is 0 and no
        // view is touched.
        long viewsDirty = 3 & dirtyFlags;
        // The strings are read only when something is dirty and recommend is non-null; a null
        // recommend leaves both strings null.
        if (!(viewsDirty == 0 || recommend == null)) {
            recommendCatalogueName = recommend.getCatalogue_name();
            recommendCatalogueImg = recommend.getCatalogue_img();
        }
        // The views are written whenever a bit is dirty, so a null recommend passes null to both
        // adapters.
        if (viewsDirty != 0) {
            ImageBindingAdapter.setImageUrl(this.image, recommendCatalogueImg);
            TextViewBindingAdapter.setText(this.nameText, recommendCatalogueName);
        }
    }
}

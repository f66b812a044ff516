/*
 * Implements SheetComposerBinding by copying the name and image of the current topic into tvName
 * and cover. It uses two dirty bits: 0x1 for a topic change and 0x2 for invalidate-all.
 * setVariable routes BR.topic to setTopic, which stores the value, sets bit 0x1, notifies property
 * listeners and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * reads the topic and pushes its values to both views through the binding adapters if either bit
 * was set. Because sViewsWithIds is null, mapBindings finds all three views by the tags the layout
 * assigns them.
 */
package com.milara.classical.databinding;

import android.view.View;

import com.milara.classical.BR;
import com.milara.classical.bean.TopicBean;

public class SheetComposerBindingImpl extends SheetComposerBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view has an id-based slot. The root, cover and name text are all found by their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Kept private, because only executeBindings writes the name into it.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView tvName;

    public SheetComposerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: root at 0, cover at 1 and tvName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SheetComposerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, and slot 1 becomes the cover.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view has its lookup tag cleared once it has been stored in its field.
        this.cover.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        // Records the binding on root before the first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1, which setTopic uses.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Only BR.topic is accepted. Any other id leaves the state unchanged and returns
            // false.
            if (BR.topic == variableId) {
                setTopic((TopicBean.Topic) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setTopic(@androidx.annotation.Nullable TopicBean.Topic Topic) {
            // The reference is stored before the flag is set, so the rebind it triggers reads the
            // new value.
            this.topic = Topic;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners registered on this binding that topic changed.
            notifyPropertyChanged(BR.topic);
            // Schedules executeBindings. Several setTopic calls before it runs give one pass with
            // the last topic.
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setTopic racing with this pass
            // either falls in this snapshot or stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // topic
            TopicBean.Topic topic = this.topic;
            // topic != null
            boolean topicJavaLangObjectNull = false;
            // topic != null ? topic.cataloguename : null
            java.lang.String topicCatalogueName = null;
            // topic.catalogueImg
            java.lang.String topicCatalogueImg = null;


            // The topic is read once into a local, so a later setTopic cannot change it partway
            // through this pass.
            topicJavaLangObjectNull = (topic) != (null);
            // Example: the constructor leaves 0x2 and setTopic adds 0x1, so the snapshot is 0x3
            // and 0x3 & 0x3 is nonzero, and both fields are read. With a null topic, both strings
            // stay null.
            if ((dirtyFlags & 0x3L) != 0 && topicJavaLangObjectNull) {


                topicCatalogueName = topic.getCatalogue_name();
                topicCatalogueImg = topic.getCatalogue_img();
            }
        // This runs for either bit even when the topic is null, so the adapters then receive null
        // text and a null image URL.
        if ((dirtyFlags & 0x3L) != 0) {

                // The image goes through the app's ImageBindingAdapter, and the text through the
                // library's TextViewBindingAdapter.
                com.milara.classical.common.utils.ImageBindingAdapter.setImageUrl(this.cover, topicCatalogueImg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, topicCatalogueName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}

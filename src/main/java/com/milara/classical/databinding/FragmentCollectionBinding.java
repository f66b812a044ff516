/*
 * Exposes typed references to the views of the fragment_collection layout, and provides static
 * factories that inflate or bind that layout. One of the references is the binding of an included
 * page-loading layout. Inflate overloads without a component argument fill in the default binding
 * component and forward to DataBindingUtil with the layout id. The inflater-only forms use no
 * parent and do not attach. The constructor stores the references and links the included binding
 * to this one, so it must receive an already-built CommonPageLoadingBinding.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CommonPageLoadingBinding collectionContent;
    @androidx.annotation.NonNull
    public final ImageView collectionImage;
    @androidx.annotation.NonNull
    public final LinearLayout collectionLayout;
    @androidx.annotation.NonNull
    public final RecyclerView collectionList;
    @androidx.annotation.NonNull
    public final TitleBar titleBar;
    /**
     * localFieldCount comes from the subclass and tells the base class how many observed local
     * fields it must track.
     */
    protected FragmentCollectionBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            CommonPageLoadingBinding collectionContent, ImageView collectionImage, LinearLayout collectionLayout,
            RecyclerView collectionList, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.collectionContent = collectionContent;
        // Registers the included binding as contained in this one, so the include's rebind
        // requests go through this binding instead of being scheduled on their own. It must follow
        // the assignment because it reads the field.
        setContainedBinding(this.collectionContent);
        this.collectionImage = collectionImage;
        this.collectionLayout = collectionLayout;
        this.collectionList = collectionList;
        this.titleBar = titleBar;
    }
    @androidx.annotation.NonNull
    public static FragmentCollectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentCollectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the layout resolves to a binding of this class. root and
        // attachToRoot behave as they do for LayoutInflater.
        return (FragmentCollectionBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_collection, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentCollectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentCollectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCollectionBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_collection, null, false, bindingComponent);
    }
    public static FragmentCollectionBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for a view that was already inflated from
     * fragment_collection.
     */
    public static FragmentCollectionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCollectionBinding)bind(bindingComponent, view, R.layout.fragment_collection);
    }
}

/*
 * Typed binding for the adapter_album_detail_info row layout: four text views plus a bindable Work
 * variable. A generated subclass supplies the views and implements setWork, and getWork returns
 * whatever was last set, or null. The static inflate and bind overloads mirror each other, filling
 * in DataBindingUtil's default component when none is given and casting the result to this type.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;
import com.milara.classical.bean.Work;

public abstract class AdapterAlbumDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView numberText;
    @Bindable
    protected Work work;

    protected AdapterAlbumDetailInfoBinding(DataBindingComponent component, View view, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView numberText) {
        super(component, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.numberText = numberText;
    }

    @Nullable
    public Work getWork() {
        return this.work;
    }

    /**
     * The generated subclass decides whether storing a new Work also schedules a rebind.
     */
    public abstract void setWork(@Nullable Work work);

    @NonNull
    public static AdapterAlbumDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAlbumDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AdapterAlbumDetailInfoBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_album_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAlbumDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAlbumDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With root null and attachToRoot false, the row view is created detached from any parent.
        return (AdapterAlbumDetailInfoBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_album_detail_info, null, false, component);
    }

    public static AdapterAlbumDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAlbumDetailInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the generated class that wraps the view; a view from another
        // layout does not yield this type.
        return (AdapterAlbumDetailInfoBinding) bind(component, view, R.layout.adapter_album_detail_info);
    }
}

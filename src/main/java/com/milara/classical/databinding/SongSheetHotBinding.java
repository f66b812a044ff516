/*
 * Exposes the tag label and the DiscreteScrollView of view_song_sheet_hot, and provides inflate
 * and bind factories for that layout through DataBindingUtil. Each factory casts the binding that
 * DataBindingUtil returns for R.layout.view_song_sheet_hot to this type. It passes the default
 * DataBindingComponent when none is given. Both view fields are final and set once by the
 * protected constructor.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class SongSheetHotBinding extends ViewDataBinding {

    /**
     * Named recyclerView but typed as DiscreteScrollView, so that type's own methods are available
     * without a cast.
     */
    @NonNull
    public final DiscreteScrollView recyclerView;

    @NonNull
    public final TextView tvTag;

    /**
     * The arguments are positional; the implementation passes slot 2 first, then slot 1.
     */
    protected SongSheetHotBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  DiscreteScrollView recyclerView, TextView tvTag) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTag = tvTag;
    }

    @NonNull
    public static SongSheetHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SongSheetHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (SongSheetHotBinding) DataBindingUtil.inflate(inflater, R.layout.view_song_sheet_hot, root, attachToRoot, component);
    }

    @NonNull
    public static SongSheetHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no container layout parameters are applied.
     */
    @NonNull
    public static SongSheetHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (SongSheetHotBinding) DataBindingUtil.inflate(inflater, R.layout.view_song_sheet_hot, null, false, component);
    }

    public static SongSheetHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from view_song_sheet_hot.
     */
    public static SongSheetHotBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SongSheetHotBinding) bind(component, view, R.layout.view_song_sheet_hot);
    }
}

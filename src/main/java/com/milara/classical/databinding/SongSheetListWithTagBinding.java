/*
 * Gives typed access to the tag label and RecyclerView of view_song_sheet_list_with_tag. It
 * supplies factories that either inflate that layout or bind to a view inflated from it. Every
 * factory ends in DataBindingUtil with that layout id and casts the result to this type, and
 * overloads without a DataBindingComponent pass the default one. The two final fields are set only
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;

public abstract class SongSheetListWithTagBinding extends ViewDataBinding {

    /**
     * The fields match RecommendListWithTagBinding, but the factories here use
     * view_song_sheet_list_with_tag.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTag;

    /**
     * recyclerView comes before tvTag; because their types differ, a swapped call fails to
     * compile.
     */
    protected SongSheetListWithTagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          RecyclerView recyclerView, TextView tvTag) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTag = tvTag;
    }

    @NonNull
    public static SongSheetListWithTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SongSheetListWithTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (SongSheetListWithTagBinding) DataBindingUtil.inflate(inflater, R.layout.view_song_sheet_list_with_tag, root, attachToRoot, component);
    }

    @NonNull
    public static SongSheetListWithTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SongSheetListWithTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (SongSheetListWithTagBinding) DataBindingUtil.inflate(inflater, R.layout.view_song_sheet_list_with_tag, null, false, component);
    }

    public static SongSheetListWithTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout; the cast assumes DataBindingUtil maps
     * view_song_sheet_list_with_tag to this type.
     */
    public static SongSheetListWithTagBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SongSheetListWithTagBinding) bind(component, view, R.layout.view_song_sheet_list_with_tag);
    }
}

/*
 * Gives typed access to the tag label and list of view_recommend_list_with_tag, and supplies the
 * inflate and bind entry points for that layout. All factories go through DataBindingUtil with
 * that layout id and cast the result to this type. They use the default DataBindingComponent when
 * none is passed. The two fields are final and set only through the protected constructor, with
 * recyclerView first and tvTag second.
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

public abstract class RecommendListWithTagBinding extends ViewDataBinding {

    /**
     * A plain RecyclerView, whereas SongSheetHotBinding uses the same field name for a
     * DiscreteScrollView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTag;

    /**
     * The arguments are positional, but their types differ, so a swapped call fails to compile.
     */
    protected RecommendListWithTagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          RecyclerView recyclerView, TextView tvTag) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTag = tvTag;
    }

    @NonNull
    public static RecommendListWithTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendListWithTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (RecommendListWithTagBinding) DataBindingUtil.inflate(inflater, R.layout.view_recommend_list_with_tag, root, attachToRoot, component);
    }

    @NonNull
    public static RecommendListWithTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendListWithTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (RecommendListWithTagBinding) DataBindingUtil.inflate(inflater, R.layout.view_recommend_list_with_tag, null, false, component);
    }

    /**
     * Works on a view already inflated from this layout; nothing new is inflated.
     */
    public static RecommendListWithTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendListWithTagBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RecommendListWithTagBinding) bind(component, view, R.layout.view_recommend_list_with_tag);
    }
}

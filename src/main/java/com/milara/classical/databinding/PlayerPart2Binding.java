/*
 * Exposes the seven views of view_player_part2 as final typed fields and provides the inflate and
 * bind factories for that layout. Each factory routes through DataBindingUtil with
 * R.layout.view_player_part2 and casts the result to this type. Overloads that take no
 * DataBindingComponent supply the default one. The protected constructor is the only place the
 * fields are set, and it matches views by position.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;

public abstract class PlayerPart2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlayList2;

    @NonNull
    public final ImageView ivPlayingTag;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvIntroduction;

    @NonNull
    public final TextView tvText1;

    /**
     * This is the only view here that PlayerPage2Binding lacks; the other six fields share names
     * with fields there.
     */
    @NonNull
    public final TextView tvText2;

    /**
     * Views are matched by position; the implementation passes them in field order with
     * localFieldCount 0.
     */
    protected PlayerPart2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 ImageView ivPlayList2, ImageView ivPlayingTag,
                                 RecyclerView recyclerView, TextView tvIntro,
                                 TextView tvIntroduction, TextView tvText1,
                                 TextView tvText2) {
        super(bindingComponent, root, localFieldCount);
        this.ivPlayList2 = ivPlayList2;
        this.ivPlayingTag = ivPlayingTag;
        this.recyclerView = recyclerView;
        this.tvIntro = tvIntro;
        this.tvIntroduction = tvIntroduction;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    @NonNull
    public static PlayerPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (PlayerPart2Binding) DataBindingUtil.inflate(inflater, R.layout.view_player_part2, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerPart2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root carries no container layout parameters.
     */
    @NonNull
    public static PlayerPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (PlayerPart2Binding) DataBindingUtil.inflate(inflater, R.layout.view_player_part2, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_player_part2 instead of inflating a new one.
     */
    public static PlayerPart2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerPart2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PlayerPart2Binding) bind(component, view, R.layout.view_player_part2);
    }
}

/*
 * Typed view binding for the activity_about_us layout. Its fields hold the layout's logo image,
 * title bar and five text views, which a generated subclass passes in once through the
 * constructor. The static inflate overloads fill in the default DataBindingComponent when none is
 * given and inflate through DataBindingUtil. bind wraps a view that was already inflated from that
 * layout.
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

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrivacy;

    /**
     * Receives views the subclass has already located and stores them as-is; nothing here looks
     * views up.
     */
    protected ActivityAboutUsBinding(DataBindingComponent component, View view, int localFieldCount, ImageView appLogo, TitleBar titleBar, TextView tvContact, TextView tvContent, TextView tvIntro, TextView tvName, TextView tvPrivacy) {
        super(component, view, localFieldCount);
        this.appLogo = appLogo;
        this.titleBar = titleBar;
        this.tvContact = tvContact;
        this.tvContent = tvContent;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
        this.tvPrivacy = tvPrivacy;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally set default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the new hierarchy stays detached from any
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects which generated binding class wraps the view, and the result is
        // cast to this type.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}

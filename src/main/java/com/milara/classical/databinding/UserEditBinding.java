/*
 * Abstract binding for the activity_user_edit layout that exposes its edit field and title bar,
 * with static factories that inflate the layout or wrap a view that is already inflated. Each
 * factory without a component argument forwards to the overload that takes one, passing
 * DataBindingUtil's default component. Every factory casts its result to this type.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;

public abstract class UserEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTitle;

    @NonNull
    public final TitleBar title;

    /**
     * Subclasses find the views in the inflated tree and pass them here. localFieldCount goes
     * unchanged to the superclass as the number of observable fields the binding tracks.
     */
    protected UserEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText etTitle
            , TitleBar title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etTitle = etTitle;
        this.title = title;
    }
    @NonNull
    public static UserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static UserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static UserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UserEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_edit, null, false, bindingComponent);
    }
    public static UserEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from activity_user_edit instead of inflating new views.
     */
    public static UserEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UserEditBinding)bind(bindingComponent, view, R.layout.activity_user_edit);
    }
}

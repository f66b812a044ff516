/*
 * Holds typed references to the views of the fragment_main layout, and provides static factories
 * that inflate or bind that layout. The views are a card, a radio group with four radio buttons,
 * and a NoScrollViewPager. Overloads without a component fill in DataBindingUtil's default
 * component. Those taking only an inflater inflate with no parent and without attaching. There are
 * no included bindings, so the constructor only stores the seven views after the base class is set
 * up.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;
import com.milara.classical.common.widget.NoScrollViewPager;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CardView mainCard;
    @androidx.annotation.NonNull
    public final RadioGroup tabGroup;
    @androidx.annotation.NonNull
    public final RadioButton tabOne;
    @androidx.annotation.NonNull
    public final RadioButton tabTwo;
    @androidx.annotation.NonNull
    public final RadioButton tabThree;
    @androidx.annotation.NonNull
    public final RadioButton tabFour;
    @androidx.annotation.NonNull
    public final NoScrollViewPager mainViewPager;
    /**
     * Subclasses must pass the views in parameter order. Because the four tab buttons share the
     * RadioButton type, a swapped argument compiles and silently puts the wrong button in a field.
     */
    protected FragmentMainBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            CardView mainCard, RadioGroup tabGroup, RadioButton tabOne, RadioButton tabTwo, RadioButton tabThree,
            RadioButton tabFour, NoScrollViewPager mainViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.mainCard = mainCard;
        this.tabGroup = tabGroup;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.mainViewPager = mainViewPager;
    }
    @androidx.annotation.NonNull
    public static FragmentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller decides where the root is added.
        return (FragmentMainBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false, bindingComponent);
    }
    public static FragmentMainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works on a view already inflated from fragment_main and casts the binding found or created
     * for it.
     */
    public static FragmentMainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)bind(bindingComponent, view, R.layout.fragment_main);
    }
}

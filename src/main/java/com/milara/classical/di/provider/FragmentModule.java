/*
 * Holds one Fragment and binds it three ways under FragmentScope: the fragment itself, its
 * activity as a plain Activity, and that activity as a Context qualified "Activity". The last two
 * read getActivity() at call time.
 */
package com.milara.classical.di.provider;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.milara.classical.di.annotation.ContextQualifier;
import com.milara.classical.di.annotation.FragmentScope;
import dagger.Module;
import dagger.Provides;

/**
 * @Module 标注Fragment4Module
 * @FragmentScope 自定义注解，给Fragment提供全局实例
 * @ContextQualifier 自定义注解，用于区分提供实例的类型
 */
@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @ContextQualifier(value = "Activity")
    @Provides
    public Context provideActivityContext() {
        // Null while the fragment is not attached to an activity.
        return fragment.getActivity();
    }

    @FragmentScope
    @Provides
    public Activity provideActivity() {
        return fragment.getActivity();
    }

    @FragmentScope
    @Provides
    public Fragment provideFragment() {
        return fragment;
    }
}

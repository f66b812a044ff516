/*
 * Keeps one Activity and binds it twice, as a Context qualified "Activity" and as a plain
 * Activity, both under ActivityScope; ActivityContextFactory and ActivityFactory read these two
 * methods.
 */
package com.milara.classical.di.provider;

import android.app.Activity;
import android.content.Context;

import com.milara.classical.di.annotation.ActivityScope;
import com.milara.classical.di.annotation.ContextQualifier;
import dagger.Module;
import dagger.Provides;

/**
 * @Module 标注Activity4Module
 * @ActivityScope 自定义注解，给Activity提供全局实例
 * @ContextQualifier 自定义注解，用于区分提供实例的类型
 */
@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @ContextQualifier(value = "Activity")
    @Provides
    public Context provideContext() {
        // The activity itself, not its application context.
        return activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return activity;
    }
}

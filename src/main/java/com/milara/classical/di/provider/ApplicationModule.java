/*
 * Holds the MyApp instance and binds its application context as a Context qualified "Application"
 * under ApplicationScope, which ApplicationContextFactory reads.
 */
package com.milara.classical.di.provider;

import android.content.Context;

import com.milara.classical.MyApp;
import com.milara.classical.di.annotation.ApplicationScope;
import com.milara.classical.di.annotation.ContextQualifier;
import dagger.Module;
import dagger.Provides;

/**
 * @Module 标注Application4Module
 * @ApplicationScope 自定义注解，给Application提供全局实例
 * @ContextQualifier 自定义注解，用于区分提供实例的类型
 */
@Module
public class ApplicationModule {
    private MyApp application;

    public ApplicationModule(MyApp application) {
        this.application = application;
    }

    @ApplicationScope
    @ContextQualifier(value = "Application")
    @Provides
    public Context provideApplicationContext() {
        // Asks MyApp on each call rather than returning the stored field itself.
        return application.getApplicationContext();
    }
}

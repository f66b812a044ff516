/*
 * Holds one Service and binds it as a Context qualified "Service" under ServiceScope, so injected
 * code gets the service itself as its Context; ServiceContextFactory reads provideServiceContext.
 */
package com.milara.classical.di.provider;

import android.app.Service;
import android.content.Context;

import com.milara.classical.di.annotation.ContextQualifier;
import com.milara.classical.di.annotation.ServiceScope;
import dagger.Module;
import dagger.Provides;

/**
 * @Module 标注Service4Module
 * @ServiceScope 自定义注解，给Service提供全局实例
 * @ContextQualifier 自定义注解，用于区分提供实例的类型
 */
@Module
public class ServiceModule {
    private Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    @ServiceScope
    @ContextQualifier(value = "Service")
    @Provides
    public Context provideServiceContext() {
        return service;
    }
}

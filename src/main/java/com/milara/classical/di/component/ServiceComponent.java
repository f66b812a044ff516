/*
 * Declares the service-level graph built on AppComponent and ServiceModule. It exposes a
 * "Service"-qualified Context and the "Application"-qualified Context, told apart only by their
 * qualifier strings.
 */
package com.milara.classical.di.component;

import android.content.Context;

import com.milara.classical.di.annotation.ContextQualifier;
import com.milara.classical.di.annotation.ServiceScope;
import com.milara.classical.di.provider.ServiceModule;

import dagger.Component;

@ServiceScope
@Component(dependencies = {AppComponent.class}, modules = {ServiceModule.class})
public interface ServiceComponent {
   @ContextQualifier("Service") Context serviceContext();
   @ContextQualifier("Application") Context applicationContext();
}

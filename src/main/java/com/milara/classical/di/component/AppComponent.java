/*
 * Declares the root, application-scoped graph built from ApplicationModule. Its single accessor
 * exposes the "Application"-qualified Context, which dependent components read through this
 * interface.
 */
package com.milara.classical.di.component;

import android.content.Context;

import com.milara.classical.di.annotation.ApplicationScope;
import com.milara.classical.di.annotation.ContextQualifier;
import com.milara.classical.di.provider.ApplicationModule;

import dagger.Component;

@ApplicationScope
@Component(modules = {
    ApplicationModule.class
})

public interface AppComponent {
    @ContextQualifier("Application")
    public Context applicationContext();
}

/*
 * Declares the activity-level injection graph, which takes the application Context from
 * AppComponent and its activity bindings from ActivityModule. Each inject overload fills in the
 * members of one activity type. The three accessors expose the activity Context, the application
 * Context and the Activity itself.
 */
package com.milara.classical.di.component;

import android.app.Activity;
import android.content.Context;

import com.milara.classical.di.annotation.ActivityScope;
import com.milara.classical.di.annotation.ContextQualifier;
import com.milara.classical.di.provider.ActivityModule;
import com.milara.classical.ui.activity.LoginActivity;
import com.milara.classical.ui.activity.LoginByPhoneActiviyt;
import com.milara.classical.ui.activity.MainActivity;
import com.milara.classical.ui.activity.MemberCenterActivity;
import com.milara.classical.ui.activity.MemberCenterCNActivity;
import com.milara.classical.ui.activity.SplashActivity;
import com.milara.classical.ui.activity.UserEditActivity;
import com.milara.classical.ui.activity.UserInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class})
public interface ActivityComponent {
    public void inject(LoginActivity activity);
    public void inject(SplashActivity activity);
    public void inject(MainActivity activity);
    public void inject(UserInfoActivity activity);
    public void inject(MemberCenterActivity activity);
    public void inject(UserEditActivity activity);
    public void inject(LoginByPhoneActiviyt activity);
    public void inject(MemberCenterCNActivity activity);

    // Both Context accessors return the same type, so the ContextQualifier value alone decides
    // which binding answers each one. The "Activity" and "Application" strings must stay paired
    // with the bindings that carry them.
    @ContextQualifier("Activity")
    public Context activityContext();

    @ContextQualifier("Application")
    public Context applicationContext();

    // The Activity is unqualified because it is the only Activity binding in this graph.
    public Activity activity();
}

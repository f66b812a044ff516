/*
 * Declares the fragment-level injection graph, which depends on AppComponent for the application
 * Context and on FragmentModule for fragment bindings. It exposes an activity Context, the
 * application Context and the hosting Activity. Each inject overload fills in the members of one
 * fragment type.
 */
package com.milara.classical.di.component;

import android.app.Activity;
import android.content.Context;

import com.milara.classical.di.annotation.ContextQualifier;
import com.milara.classical.di.annotation.FragmentScope;
import com.milara.classical.di.provider.FragmentModule;
import com.milara.classical.ui.fragment.AlbumDetailFragment;
import com.milara.classical.ui.fragment.AlbumListFragment;
import com.milara.classical.ui.fragment.CategoryFragment;
import com.milara.classical.ui.fragment.CollectionFragment;
import com.milara.classical.ui.fragment.PlayRecordFragment;
import com.milara.classical.ui.fragment.PlayerFragment;
import com.milara.classical.ui.fragment.RecommendFragment;
import com.milara.classical.ui.fragment.SearchFragment;
import com.milara.classical.ui.fragment.SongSheetFragment;
import com.milara.classical.ui.fragment.UserCenterFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {FragmentModule.class})

public interface FragmentComponent {
    // Both accessors return Context, so these qualifier strings are what tell the activity binding
    // apart from the application binding; they must match the strings on the bindings they select.
    @ContextQualifier("Activity") Context activityContext();
    @ContextQualifier("Application")Context applicationContext();

    Activity activity();
    // One overload per concrete fragment type, because member injection is resolved by the static
    // type passed in. A fragment type not listed here cannot be injected through this component.
    void inject(RecommendFragment fragment);
    void inject(CategoryFragment fragment);
    void inject(SongSheetFragment fragment);
    void inject(UserCenterFragment fragment);
    void inject(AlbumDetailFragment fragment);
    void inject(AlbumListFragment fragment);
    void inject(PlayerFragment fragment);
    void inject(SearchFragment fragment);
    void inject(PlayRecordFragment fragment);
    void inject(CollectionFragment fragment);
}

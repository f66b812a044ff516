/*
 * Declares the typed view holder for the fragment_song_sheet layout. A concrete subclass passes in
 * a recycler, a scroll view and four nested layout bindings, and the protected constructor stores
 * each one in a public final field. The nested bindings are registered as contained in this
 * binding, so their rebinds run through it. The static inflate and bind overloads create an
 * instance from the layout or wrap an inflated view, and the shorter form of each uses the default
 * component.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

/**
 * Holds references only. Where each view or nested binding comes from is left to the subclass.
 */
public abstract class SongSheetBinding extends ViewDataBinding {
  // holders
  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.CommonPageLoadingBinding loadingPage;

  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.ItemHotSearchBinding hotSearch;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final com.milara.classical.common.widget.KKNestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.ItemHomeSearchRactBinding homeSearch;

  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.ItemTitleHomeBinding titleHome;

  // methods
  protected SongSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.milara.classical.databinding.CommonPageLoadingBinding loadingPage
      , com.milara.classical.databinding.ItemHotSearchBinding hotSearch
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.milara.classical.common.widget.KKNestedScrollView scrollView
      , com.milara.classical.databinding.ItemHomeSearchRactBinding homeSearch
      , com.milara.classical.databinding.ItemTitleHomeBinding titleHome
      ) {
    // localFieldCount comes from the subclass and sizes the base class's table of observed fields.
    super(bindingComponent, root, localFieldCount);
    this.loadingPage = loadingPage;
    // Each nested binding is registered right after it is stored. recyclerView and scrollView are
    // plain views and are only stored.
    setContainedBinding(this.loadingPage);
    this.hotSearch = hotSearch;
    setContainedBinding(this.hotSearch);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.homeSearch = homeSearch;
    setContainedBinding(this.homeSearch);
    this.titleHome = titleHome;
    setContainedBinding(this.titleHome);
  }

  @androidx.annotation.NonNull
  public static SongSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SongSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_song_sheet and creates its concrete binding class. The
    // view is added to root only when attachToRoot is true.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_song_sheet, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static SongSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SongSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_song_sheet, null, false, bindingComponent);
  }

  public static SongSheetBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SongSheetBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The view must have been inflated from fragment_song_sheet, since the lookup is keyed by that
    // layout id.
    return (SongSheetBinding)bind(bindingComponent, view, R.layout.fragment_song_sheet);
  }
}

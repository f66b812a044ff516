/*
 * Declares the typed view holder for the fragment_recommend layout. A concrete subclass passes in
 * the refresh, scroll and list views together with five nested layout bindings, and the protected
 * constructor stores each one in a public final field. The constructor also registers every nested
 * binding as contained in this one. The static inflate overloads create an instance from the
 * layout, and the bind overloads wrap a view that has already been inflated. In each pair, the
 * shorter overload only fills in the default binding component.
 */
package com.milara.classical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.milara.classical.R;

/**
 * Subclasses decide where each reference comes from. This class only holds the references and
 * links the nested bindings to itself.
 */
public abstract class RecommendBinding extends ViewDataBinding {
  // holders
  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.CommonPageLoadingBinding loadingPage;

  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.ItemHotSearchBinding hotSearch;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.RecommendListWithTagBinding recommendList;

  @androidx.annotation.NonNull
  public final com.milara.classical.common.widget.KKNestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.ItemHomeSearchRactBinding homeSearch;

  @androidx.annotation.NonNull
  public final com.milara.classical.databinding.ItemTitleHomeBinding titleHome;

  // methods
  protected RecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.milara.classical.databinding.CommonPageLoadingBinding loadingPage
      , com.milara.classical.databinding.ItemHotSearchBinding hotSearch
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      , com.milara.classical.databinding.RecommendListWithTagBinding recommendList
      , com.milara.classical.common.widget.KKNestedScrollView scrollView
      , com.milara.classical.databinding.ItemHomeSearchRactBinding homeSearch
      , com.milara.classical.databinding.ItemTitleHomeBinding titleHome
      ) {
    // localFieldCount sizes the base class's table of observed fields. The subclass passes the
    // number of fields it watches.
    super(bindingComponent, root, localFieldCount);
    this.loadingPage = loadingPage;
    // Each nested binding is registered right after it is stored, so that its rebind requests go
    // through this binding. Plain views such as recyclerView, refreshLayout and scrollView need no
    // such call.
    setContainedBinding(this.loadingPage);
    this.hotSearch = hotSearch;
    setContainedBinding(this.hotSearch);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.recommendList = recommendList;
    setContainedBinding(this.recommendList);
    this.scrollView = scrollView;
    this.homeSearch = homeSearch;
    setContainedBinding(this.homeSearch);
    this.titleHome = titleHome;
    setContainedBinding(this.titleHome);
  }

  @androidx.annotation.NonNull
  public static RecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component. The four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. DataBindingUtil creates the
    // concrete binding class for fragment_recommend.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static RecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, null, false, bindingComponent);
  }

  public static RecommendBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecommendBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The view must have been inflated from fragment_recommend, because the lookup is keyed by
    // that layout id.
    return (RecommendBinding)bind(bindingComponent, view, R.layout.fragment_recommend);
  }
}

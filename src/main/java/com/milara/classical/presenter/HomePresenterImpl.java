/*
 * Loads three independent things for the home tab: featured sections, hot search words and pages
 * of the newest albums. Each uses its own request, and the result goes straight to the view. Only
 * recent-album paging keeps state, in the page field, which a refresh resets and each non-null
 * answer advances. Section and recent-list errors go to the view's error display, while a
 * hot-search error only shows a toast.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.AlbumListBean;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.RecommendBean;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the home tab; the page of the newest albums lives here between calls.
 */
public class HomePresenterImpl extends BasePresenter<HomeContract.HomeView>
        implements HomeContract.Presenter {
    /**
     * Page of newest albums to request next, starting at 1 and shared by successive loadRecent
     * calls.
     */
    private int page = 1;

    @Inject
    public HomePresenterImpl() {}

    @Override
    public void loadRecommendations() {
        // The view hides the loading state itself when the sections arrive.
        view.showLoading();
        ApiService apiService = ApiClient.createService(ApiService.class);
        ApiClient.request(apiService.getFeaturedRecommendList()
                .compose(view.bindToLife()), new Callback<List<RecommendBean>>() {
            @Override
            public void onSuccess(List<RecommendBean> data) {
                // Unlike the other two loads, the sections are passed on without a null check.
                view.setData(data);
            }

            @Override
            public void onError(String message) {
                view.showError(message, false);
            }
        });
    }

    @Override
    public void loadHotSearch() {
        ApiService apiService = ApiClient.createService(ApiService.class);
        ApiClient.request(apiService.getHotSearchWords()
                .compose(view.bindToLife()), new Callback<List<HotSearchBean>>() {
            @Override
            public void onSuccess(List<HotSearchBean> data) {
                if (data != null) {
                    view.setHotSearch(data);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void loadRecent(boolean refresh) {
        // The reset happens before the request is built, so a refresh always asks for page 1.
        if (refresh) {
            page = 1;
        }
        ApiService apiService = ApiClient.createService(ApiService.class);
        // The page size is the shared AppConstants value, the same one the search screen uses.
        ApiClient.request(apiService.getRecentAlbums(page, AppConstants.PAGE_SIZE)
                .compose(view.bindToLife()), new Callback<AlbumListBean>() {
            @Override
            public void onSuccess(AlbumListBean data) {
                if (data != null) {
                    // hasNext compares the page just loaded with the total before the increment:
                    // page 2 of 3 gives true, and page 3 of 3 gives false.
                    view.setRecentList(data, page < data.getTotalPage());
                    // The page moves on only after a success, so a failed page is asked again.
                    page++;
                }
            }

            @Override
            public void onError(String message) {
                view.showError(message, false);
            }
        });
    }
}

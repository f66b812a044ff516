/*
 * Runs album searches and loads hot search words for the search screen. The presenter keeps no
 * page counter. Each searchAlbums call sends the page and keyword the view passes, with the shared
 * page size. Both outcomes of a search hide the loading first and then call
 * finishRefreshOrLoadMore, so the view's refresh or load-more state ends whatever the result.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.SearchResultBean;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the search screen; the view keeps the page number.
 */
public class SearchPresenterImpl extends BasePresenter<SearchContract.SearchView>
        implements SearchContract.Presenter {
    @Inject
    public SearchPresenterImpl() {}

    @Override
    public void searchAlbums(int page, String keyword) {
        // Loading is shown before the request, and both callbacks hide it again.
        view.showLoading();
        ApiService apiService = ApiClient.createService(ApiService.class);
        // The endpoint takes the keyword before the page, the reverse of this method's parameter
        // order.
        ApiClient.request(apiService.searchWhole(keyword, page, AppConstants.PAGE_SIZE)
                .compose(view.bindToLife()), new Callback<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean data) {
                view.hideLoading();
                // A null result is shown as an empty one.
                view.setSearchResult(data);
                view.finishRefreshOrLoadMore();
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                // On failure the current results are left untouched, and only the error is shown.
                view.showError(message, false);
                view.finishRefreshOrLoadMore();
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
                // A null word list is ignored. A failure here only shows a toast, not the error
                // display used for searches.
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
}

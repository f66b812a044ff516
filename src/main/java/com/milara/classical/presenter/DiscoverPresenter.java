/*
 * Loads the three data sets of the discover screen, each through its own request tied to the
 * view's lifecycle. loadData is the only one that shows the loading state and checks for null.
 * loadHotSearch and loadNewAssort pass whatever the response holds, null included, straight to the
 * view.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.CategoryBean;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class DiscoverPresenter extends BasePresenter<DiscoverContract.View>
        implements DiscoverContract.Presenter {
    @Inject
    public DiscoverPresenter(){}

    @Override
    public void loadData() {
        // The spinner is hidden on success; on failure the message goes to showError with the flag
        // false.
        view.showLoading();
        ApiService apiService = ApiClient.createService(ApiService.class);
        ApiClient.request(apiService.getRecommendCategories()
                .compose(view.bindToLife()), new Callback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> data) {
                view.hideLoading();
                if(data != null) {
                    view.setData(data);
                }
            }

            @Override
            public void onError(String message) {
                view.showError(message,false);
            }
        });
    }

    @Override
    public void loadHotSearch() {
        ApiService apiService = ApiClient.createService(ApiService.class);
        // Hot search words are fetched without the loading state, so a failure shows only a toast
        // and setHotSearch is not called.
        ApiClient.request(apiService.getHotSearchWords()
                .compose(view.bindToLife()), new Callback<List<HotSearchBean>>() {
            @Override
            public void onSuccess(List<HotSearchBean> data) {
                view.setHotSearch(data);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void loadNewAssort(String category, String label, String lineItem) {
        ApiService apiService = ApiClient.createService(ApiService.class);
        // The three filter values are passed unchanged, and setNewAssort receives the result list
        // even when it is null.
        ApiClient.request(apiService
                .getCategoryList(category, label, lineItem)
                .compose(view.bindToLife()), new Callback<List<CategoryBean.Category>>() {
            @Override
            public void onSuccess(List<CategoryBean.Category> data) {
                view.setNewAssort(data);
            }

            @Override
            public void onError(String message) {
                // A failed filter shows a toast and tells the view, which stops the spin; the
                // current list stays on screen.
                ToastUtils.showToast(message);
                view.showError(message, false);
            }
        });
    }
}

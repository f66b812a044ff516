/*
 * Loads the topic list and hot search words for the topic view. loadTopics shows the loading
 * state, passes a non-null list to setData and sends failures to showError. loadHotSearch runs
 * without the loading state, passes the list unchecked to setHotSearch and shows failures only as
 * a toast.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.TopicBean;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class TopicPresenter extends BasePresenter<TopicContract.TopicView>
        implements TopicContract.TopicPresenter {
    @Inject
    public TopicPresenter(){}

    @Override
    public void loadTopics() {
        view.showLoading();
        ApiService apiService = ApiClient.createService(ApiService.class);
        // Neither request sends a token. Both are tied to the view's lifecycle, so view must be
        // attached before either call.
        ApiClient.request(apiService.getTopicList()
                .compose(view.bindToLife()), new Callback<List<TopicBean>>() {
            @Override
            public void onSuccess(List<TopicBean> data) {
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
        ApiClient.request(apiService.getHotSearchWords()
                .compose(view.bindToLife()), new Callback<List<HotSearchBean>>() {
            @Override
            public void onSuccess(List<HotSearchBean> data) {
                // A null list reaches setHotSearch as it is.
                view.setHotSearch(data);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}

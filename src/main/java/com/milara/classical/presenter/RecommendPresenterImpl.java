/*
 * Serves the player screen with three independent requests: whether an album is collected, a list
 * of recommended topics, and a collect or un-collect toggle. The status check sends the current
 * access token itself. The toggle goes through CollectionHelper, which also receives the view.
 * Every error ends in a toast. The presenter keeps no collect state, and only the view holds it.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.ClearCollectionBean;
import com.milara.classical.bean.TopicBean;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the player screen: recommended albums and collecting the playing album.
 */
public class RecommendPresenterImpl extends BasePresenter<RecommendContract.RecommendView>
        implements RecommendContract.Presenter {
    @Inject
    public RecommendPresenterImpl() {}

    @Override
    public void getCollectionStatus(String albumId) {
        ApiService apiService = ApiClient.createService(ApiService.class);
        // The token is read from SocialAuthUtils on every call rather than being kept in the
        // presenter.
        ApiClient.request(apiService.isCollected(SocialAuthUtils.getAccessToken(), albumId)
                .compose(view.bindToLife()), new Callback<ClearCollectionBean>() {
            @Override
            public void onSuccess(ClearCollectionBean data) {
                // A null status answer is ignored, so the view keeps its current collect state.
                if (data != null) {
                    view.getCollectionStatusSuccess(data);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void loadRecommendAlbums() {
        ApiService apiService = ApiClient.createService(ApiService.class);
        // The recommendations come from the topic-details endpoint, delivered as TopicBean items.
        ApiClient.request(apiService.getTopicDetails()
                .compose(view.bindToLife()), new Callback<List<TopicBean>>() {
            @Override
            public void onSuccess(List<TopicBean> data) {
                // The view checks for an empty list itself.
                view.setRecommendAlbums(data);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void collect(String albumId, int status) {
        // CollectionHelper receives the view along with the callback. This presenter only forwards
        // the result or a toast.
        CollectionHelper.setAlbumCollection(albumId, status, view, new Callback<ClearCollectionBean>() {
            @Override
            public void onSuccess(ClearCollectionBean data) {
                // The view flips its own state, so the answer's content is not needed.
                view.collectSuccess(data);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}

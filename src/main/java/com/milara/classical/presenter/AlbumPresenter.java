/*
 * Fetches an album's details and its play URL for a playback view, using the view attached through
 * BasePresenter. loadAlbum shows the loading state around its request and passes a non-null album
 * to setData. loadPlayUrl runs without a spinner and reports failure only as a toast.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.Album;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class AlbumPresenter extends BasePresenter<PlayContract.PlayView>
        implements PlayContract.PlayPresenter {
    @Inject
    public AlbumPresenter(){}

    @Override
    public void loadAlbum(String id) {
        // view must already be attached; before attachView, or after detachView, this line throws
        // NullPointerException.
        view.showLoading();
        ApiService apiService = ApiClient.createService(ApiService.class);
        // The detail request carries the stored access token from SocialAuthUtils, while the play
        // list request in loadPlayUrl carries only the id; both are tied to the view's lifecycle
        // through its RxLifecycle transformer.
        ApiClient.request(apiService
                .getAlbumDetail(SocialAuthUtils.getAccessToken(),id)
                .compose(view.bindToLife()), new Callback<Album>() {
            @Override
            public void onSuccess(Album data) {
                view.hideLoading();
                if(data != null) {
                    view.setData(data);
                }
            }

            @Override
            public void onError(String message) {
                // The failure message goes to showError with the flag false, the same value every
                // presenter here passes.
                view.showError(message,false);
            }
        });
    }

    @Override
    public void loadPlayUrl(String id) {
        final ApiService apiService = ApiClient.createService(ApiService.class);
        ApiClient.request(apiService.getAlbumPlayList(id)
                .compose(view.bindToLife()), new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // Only the first URL is used; an empty list reports no URL (null).
                view.setPlayUrl(data != null && !data.isEmpty() ? data.get(0) : null);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}

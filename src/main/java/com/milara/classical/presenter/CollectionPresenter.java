/*
 * Drives the collection screen: it loads a page of collected albums, clears the whole collection,
 * or deletes one album through CollectionHelper. Each request uses the stored access token and the
 * attached view's lifecycle, and a non-null response goes to the matching view method. Loading and
 * clearing show the loading state, but deleting does not.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.Album;
import com.milara.classical.bean.ClearCollectionBean;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class CollectionPresenter extends BasePresenter<CollectionContract.View>
        implements CollectionContract.Presenter {

    @Inject
    public CollectionPresenter() {}

    @Override
    public void loadCollection(int flag, int page) {
        view.showLoading();
        final ApiService apiService = ApiClient.createService(ApiService.class);
        // The page size is fixed by AppConstants.PAGE_SIZE, and the caller's page number is passed
        // as is, so this presenter keeps no paging state.
        ApiClient.request(apiService
                .getCollectedAlbums(SocialAuthUtils.getAccessToken(),flag, page, AppConstants.PAGE_SIZE)
                .compose(view.bindToLife()), new Callback<List<Album>>() {
            @Override
            public void onSuccess(List<Album> data) {
                view.hideLoading();
                if(data!=null) {
                    view.setCollectionList(data);
                }
            }

            @Override
            public void onError(String message) {
                // A list failure goes to showError, while failures to clear or delete only show a
                // toast.
                view.showError(message,false);
            }
        });
    }

    @Override
    public void clearCollection() {
        view.showLoading();
        final ApiService apiService = ApiClient.createService(ApiService.class);
        ApiClient.request(apiService.cancelCollection(SocialAuthUtils.getAccessToken())
                .compose(view.bindToLife()), new Callback<ClearCollectionBean>() {
            @Override
            public void onSuccess(ClearCollectionBean data) {
                view.hideLoading();
                if(data != null) {
                    view.clearCollectionSuccess(data);
                }
            }

            @Override
            public void onError(String message) {
                // The spinner is hidden before the toast, so a failed clear does not leave the
                // loading state on.
                view.hideLoading();
                ToastUtils.showToast(message);
            }
        });

    }

    @Override
    public void deleteCollection(String albumId , int status) {
        // CollectionHelper builds the request; this presenter supplies only the view, for
        // lifecycle binding, and the callback that reports the result.
        CollectionHelper.setAlbumCollection(albumId, status, view, new Callback<ClearCollectionBean>() {
            @Override
            public void onSuccess(ClearCollectionBean data) {
                if(data != null) {
                    view.deleteSuccess(data);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}

/*
 * Requests whole albums for a comma-joined id string and passes the list to the view. The request
 * is composed with the view's bindToLife transformer, and a failure only shows a toast.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.Album;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter that loads whole albums by id, for playing the history.
 */
public class AlbumPresenterImpl extends BasePresenter<AlbumContract.AlbumView>
        implements AlbumContract.Presenter {
    @Inject
    public AlbumPresenterImpl() {}

    @Override
    public void loadAlbums(String albumIds) {
        ApiService apiService = ApiClient.createService(ApiService.class);
        // The ids go to the play-list endpoint as a single string, e.g. "12,7,30", and are not
        // split here.
        ApiClient.request(apiService.getUserPlayList(albumIds)
                .compose(view.bindToLife()), new Callback<List<Album>>() {
            @Override
            public void onSuccess(List<Album> data) {
                // A null answer is dropped, so the view keeps whatever it showed before.
                if (data != null) {
                    view.setData(data);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}

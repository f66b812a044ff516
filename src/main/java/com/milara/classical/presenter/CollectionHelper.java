/*
 * Sends one collection status change for an album with the stored access token, tied to the given
 * view's lifecycle. The response goes straight to the caller's callback, so the caller decides how
 * success and failure reach the screen.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.ClearCollectionBean;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.SocialAuthUtils;

public class CollectionHelper {
    /**
     * 该方法用于删除收藏
     */
    public static void setAlbumCollection(String albumId, int status,
                                        BaseContract.View view, Callback<ClearCollectionBean> callback){
        ApiClient.request(ApiClient.createService(ApiService.class)
                .setAlbumCollection(SocialAuthUtils.getAccessToken(), albumId, status)
                .compose(view.bindToLife()), callback);
    }
}

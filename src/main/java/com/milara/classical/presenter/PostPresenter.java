/*
 * Uploads an avatar image part with the caller's token and passes the returned user to the view's
 * postSuccess.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.User;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.ToastUtils;

import javax.inject.Inject;

public class PostPresenter extends BasePresenter<PostContract.View>
        implements PostContract.Presenter {
    @Inject
    public PostPresenter(){}

    @Override
    public void post(String token , okhttp3.MultipartBody.Part image) {
        ApiService apiService = ApiClient.createService(ApiService.class);
        ApiClient.request(apiService.uploadAvatar(token,image)
                .compose(view.bindToLife()), new Callback<User>() {
            @Override
            public void onSuccess(User data) {
                // A null user is dropped without telling the view, a failure shows only a toast,
                // and no loading state is shown at any point.
                if(data != null) {
                    view.postSuccess(data);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}

/*
 * Sends a nickname change and passes the updated user to the view. The token comes from the caller
 * rather than from stored settings, and no loading state is shown.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.User;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.ToastUtils;

import javax.inject.Inject;

public class EditProfilePresenter extends BasePresenter<EditProfileContract.View>
        implements EditProfileContract.Presenter {
    @Inject
    public EditProfilePresenter() {}

    @Override
    public void updateProfile(String token, String name) {
        ApiService apiService = ApiClient.createService(ApiService.class);
        ApiClient.request(apiService.updateNickName(token,name)
                .compose(view.bindToLife()), new Callback<User>() {
            @Override
            public void onSuccess(User data) {
                // A null user is dropped without any call to the view, and a failure reaches the
                // user only as a toast.
                if(data != null) {
                    view.onEditSuccess(data);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}

/*
 * Logs the user out, then at once signs the device back in as a guest, and separately loads hot
 * search words. logout sends the stored token to the server. On success it calls
 * SocialAuthUtils.logout and then loginAsGuest, which requests a default login and saves the
 * returned user. The view's logOut runs only at the end of this chain.
 */
package com.milara.classical.presenter;

import android.os.Build;

import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.User;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.AppUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.SpUtils;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class LogoutPresenter extends BasePresenter<LogoutContract.LogoutView> implements LogoutContract.Presenter {
    @Inject
    public LogoutPresenter() {
    }

    @Override
    public void loadHotSearch() {
        ApiService apiService = ApiClient.createService(ApiService.class);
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
    public void logout() {
        // A missing token is read as an empty string and is still sent to the logout endpoint.
        String token = SpUtils.getString("access_token", "");

        ApiClient.request(ApiClient.createService(ApiService.class)
                .logout(token)
                .compose(view.bindToLife()), new Callback<List>() {
            @Override
            public void onSuccess(List data) {
                // SocialAuthUtils.logout runs before loginAsGuest, so the guest user's saveUser
                // comes later and is not undone by it.
                SocialAuthUtils.logout();
                loginAsGuest();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void loginAsGuest(){
        ApiService apiService = ApiClient.createService(ApiService.class);
        // The guest login sends "0" with an empty token, the same values SplashPresenter sends
        // when no token is stored, together with the device id and the Android device and release
        // strings.
        ApiClient.request(apiService
                .loginDefault("0", AppUtils.getDeviceId(),"","1",
                Build.DEVICE, String.valueOf(Build.VERSION.RELEASE))
                .compose(view.bindToLife()), new Callback<User>() {
            @Override
            public void onSuccess(User data) {
                if(data != null) {
                    SocialAuthUtils.saveUser(data);
                    view.logOut();
                }
            }

            @Override
            public void onError(String message) {
                // If the guest login fails, the view's logOut is never called and only a toast
                // reports it.
                ToastUtils.showToast(message);
            }
        });

    }
}

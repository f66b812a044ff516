/*
 * Runs the two startup requests for the splash screen: a default login that reuses any stored
 * token, and a fetch of splash data. Both report only success to the view. Their failures are
 * written to the log, so the view hears nothing on error.
 */
package com.milara.classical.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.milara.classical.bean.SplashBean;
import com.milara.classical.bean.User;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.AppUtils;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.SpUtils;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View>
        implements SplashContract.Presenter {
    @Inject
    public SplashPresenter() {
    }

    @Override
    public void login() {
        String token = SpUtils.getString("access_token","");
        // Example: with no stored access_token, token is "" and isLogin is "0"; any non-empty
        // token gives "1" and is sent along with the request.
        String isLogin = TextUtils.isEmpty(token)? "0":"1";
        ApiClient.request(ApiClient.createService(ApiService.class)
                .loginDefault(isLogin, AppUtils.getDeviceId(),token,"1",
                        Build.DEVICE, String.valueOf(Build.VERSION.RELEASE))
                .compose(view.bindToLife()), new Callback<User>() {
            @Override
            public void onSuccess(User data) {
                if(data != null) {
                    // The user is saved before loginSuccess is called, so saving has finished by
                    // the time the view reacts.
                    SocialAuthUtils.saveUser(data);
                    view.loginSuccess();
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e("启动页默认登录==="+message);
            }
        });
    }

    @Override
    public void loadSplashData() {
        ApiClient.request(ApiClient.createService(ApiService.class).getSplashInfo()
                        .compose(view.bindToLife()), new Callback<SplashBean>() {
            @Override
            public void onSuccess(SplashBean data) {
                // A null splash payload is ignored, just as a failure is.
                if(data != null) {
                    view.getSplashDataSuccess(data);
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.e("启动页获取图片==="+message);
            }
        });
    }
}

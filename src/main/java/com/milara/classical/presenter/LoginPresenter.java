/*
 * Drives the login screen by requesting an SMS code and performing a third-party login, each as
 * one ApiClient request whose observable is composed with view.bindToLife(). Results return to the
 * view through getCodeSuccess or loginSuccess on success and showError with false otherwise.
 * Because bindToLife is called on view at once, view must be set before either method runs.
 */
package com.milara.classical.presenter;

import android.os.Build;

import com.milara.classical.bean.User;
import com.milara.classical.bean.VeriCode;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.utils.SpUtils;
import com.milara.classical.common.utils.ToastUtils;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

	@Inject
	public LoginPresenter() {
	}

	@Override
	public void sendCode(String phone) {
		ApiService apiService = ApiClient.createService(ApiService.class);
		ApiClient.request(apiService.sendSmsCode(phone).compose(view.bindToLife()),
				new Callback<VeriCode>() {
					@Override
					public void onSuccess(VeriCode data) {
						// A null body is treated as a failure and reports the same fixed text as a
						// request error.
						if (data != null) {
							ToastUtils.showToast("验证码已发送");
							view.getCodeSuccess();
						} else {
							view.showError("获取验证码失败", false);
						}
					}

					@Override
					public void onError(String msg) {
						view.showError("获取验证码失败", false);
					}
				}
		);
	}

	@Override
	public void loginWithThirdParty(String openType, String openId, String code,
	                                final String nickName, String headImg) {
		// Open type, open id, nickname and avatar are logged one per line; the code argument is
		// not logged.
		LogUtils.log("第三方登录信息 ==： ", openType + " \n== " + openId + " \n== " + nickName + " \n== " + headImg);
		// The value stored under "access_token" is sent as the access token; an empty string is
		// passed when nothing is stored.
		String accessToken = SpUtils.getString("access_token", "");
		ApiService apiService = ApiClient.createService(ApiService.class);
		ApiClient.request(apiService.loginOtherWithCode(openType, accessToken, openId, code, headImg, nickName, "1", Build.DEVICE, String.valueOf(Build.VERSION.RELEASE))
				.compose(view.bindToLife()), new Callback<User>() {
			@Override
			public void onSuccess(User data) {
				// The user is passed on without a null check, unlike the body in sendCode.
				view.loginSuccess(data);
			}

			@Override
			public void onError(String msg) {
				// The server message is shown here, whereas sendCode always shows its fixed text.
				view.showError(msg, false);
			}
		});
	}
}

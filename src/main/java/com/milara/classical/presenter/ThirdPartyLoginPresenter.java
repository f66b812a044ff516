/*
 * Handles third-party sign-in: requestSignInfo fetches a sign string for an IMEI, and
 * loginWithThirdParty exchanges the sign-in profile for a User. Both go through ApiClient composed
 * with view.bindToLife(), so view must be set before either call. Only a login success reaches the
 * view, through postSuccess; errors and sign info are shown only as toasts.
 */
package com.milara.classical.presenter;

import android.os.Build;

import com.milara.classical.bean.User;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.utils.SpUtils;
import com.milara.classical.common.utils.ToastUtils;

import javax.inject.Inject;

public class ThirdPartyLoginPresenter extends BasePresenter<ThirdPartyLoginContract.View> implements ThirdPartyLoginContract.Presenter {
	@Inject
	public ThirdPartyLoginPresenter() {
	}

	@Override
	public void requestSignInfo(String imei) {
		ApiService apiService = ApiClient.createService(ApiService.class);
		// The returned sign string is shown as a toast.
		ApiClient.request(apiService.getSignInfo(imei).compose(view.bindToLife()), new Callback<String>() {
			@Override
			public void onSuccess(String data) {
				showMessage(data);
			}

			// A helper local to this anonymous callback, not part of Callback, so only onSuccess
			// calls it.
			public void showMessage(String message) {
				ToastUtils.showToast(message);
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}

	@Override
	public void loginWithThirdParty(String openType, String openId, String nickName, final String headImg) {
		LogUtils.log("第三方登录信息 ==： ", openType + " \n== " + openId + " \n== " + nickName + " \n== " + headImg);
		// The stored "access_token" value, or an empty string, is sent as the access token.
		String accessToken = SpUtils.getString("access_token", "");
		ApiService apiService = ApiClient.createService(ApiService.class);
		// Unlike the LoginPresenter variant, no verification code is sent; headImg still goes
		// before nickName.
		ApiClient.request(apiService.loginOther(openType, accessToken, openId, headImg, nickName, "1", Build.DEVICE, String.valueOf(Build.VERSION.RELEASE))
				.compose(view.bindToLife()), new Callback<User>() {
			@Override
			public void onSuccess(User data) {
				// A null user is forwarded as is.
				view.postSuccess(data);
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}
}

/*
 * Signs the device in as a guest: it first calls SocialAuthUtils.logout, then sends a default
 * login request built from the device id and the OS build fields. A non-null user is saved and
 * posted on the default EventBus wrapped in a UserHolder; a failure only shows its message as a
 * toast.
 */
package com.milara.classical.presenter;

import android.os.Build;

import com.milara.classical.bean.User;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.AppUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.profile.UserHolder;

import org.greenrobot.eventbus.EventBus;

public class GuestLogin {
	/**
	 * Private so the class is used only through its static method.
	 */
	private GuestLogin() {
	}

	public static void loginAsGuest() {
		SocialAuthUtils.logout();
		ApiService apiService = ApiClient.createService(ApiService.class);
		ApiClient.request(apiService.loginDefault("0", AppUtils.getDeviceId(), "", "1", Build.DEVICE, String.valueOf(Build.VERSION.RELEASE)), new Callback<User>() {
			@Override
			public void onSuccess(User data) {
				if (data != null) {
					SocialAuthUtils.saveUser(data);
					EventBus.getDefault().post(new UserHolder(data));
				}
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}
}

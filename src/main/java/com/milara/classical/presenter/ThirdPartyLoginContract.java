package com.milara.classical.presenter;

import com.milara.classical.bean.User;

/**
 * Contract between the third-party login view and its presenter.
 */
public interface ThirdPartyLoginContract {
	interface View2 extends BaseContract.View2 {
		void postSuccess(User user);
	}

	interface Presenter extends BaseContract.Presenter<View2> {
		void sendCode(String phone);

		/**
		 * Takes four strings, so implementations pass no login type.
		 */
		void loginWithThirdParty(String unionId, String openId, String sign, String name);
	}
}

package com.milara.classical.presenter;

import com.milara.classical.bean.User;

/**
 * Contract between the third-party login view and its presenter.
 */
public interface ThirdPartyLoginContract {
	interface View extends BaseContract.View {
		/**
		 * Receives the user the presenter got back after a successful third-party login.
		 */
		void postSuccess(User user);
	}

	interface Presenter extends BaseContract.Presenter<View> {
		/**
		 * Only the IMEI goes to the presenter; the result comes back through the view.
		 */
		void requestSignInfo(String imei);

		/**
		 * The open type, open id, nickname and avatar come from the third-party sign-in.
		 */
		void loginWithThirdParty(String openType, String openId, String nickName, String headImg);
	}
}

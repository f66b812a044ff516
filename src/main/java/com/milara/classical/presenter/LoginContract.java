package com.milara.classical.presenter;

import com.milara.classical.bean.User;

/**
 * Contract for phone and code login.
 */
public interface LoginContract {
    interface View extends BaseContract.View{
        void loginSuccess(User data);
        /**
         * Called once a verification code has been sent.
         */
        void getCodeSuccess();
    }
    interface Presenter extends BaseContract.Presenter<LoginContract.View> {
        /**
         * The open type, open id, code, name and avatar come from the caller.
         */
        void loginWithThirdParty(String openType, String openId, String code, String nickName, String headImg);
        void sendCode(String phone);
    }
}

package com.milara.classical.presenter;

import com.milara.classical.bean.User;

/**
 * Contract for phone and code login.
 */
public interface LoginContract {
    interface View2 extends BaseContract.View2{
        void loginSuccess(User data);
        /**
         * Called once a verification code has been sent.
         */
        void getCodeSuccess();
    }
    interface Presenter extends BaseContract.Presenter<LoginContract.View2> {
        /**
         * The device name, device id and login type come from the caller.
         */
        void login(String phone , String code , String deviceName, String deviceId, String loginType);
        void getCode(String phone);
    }
}

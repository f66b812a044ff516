/*
 * Declares the splash screen, which receives splash data and is told when the default login at
 * startup has succeeded.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.SplashBean;

public interface SplashContract {
    interface View extends BaseContract.View {
        void getSplashDataSuccess(SplashBean data);
        void loginSuccess();
    }
    interface Presenter extends BaseContract.Presenter<SplashContract.View> {
        void loadSplashData();
        void login();
    }
}

/*
 * Declares a screen that shows hot search words and can log out; the view's logOut is called once
 * the switch to a guest login has succeeded.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.HotSearchBean;

import java.util.List;

public interface LogoutContract {
    interface LogoutView extends BaseContract.View{
        void setHotSearch(List<HotSearchBean> data);
        void logOut();
    }
    interface Presenter extends BaseContract.Presenter<LogoutContract.LogoutView> {
        void loadHotSearch();
        void logout();
    }
}

/*
 * Declares the profile edit screen, which sends a token and a new nickname and gets back the
 * updated user.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.User;

public interface EditProfileContract {
    interface View extends BaseContract.View {
        void onEditSuccess(User data);
    }
    interface Presenter extends BaseContract.Presenter<EditProfileContract.View> {
        void updateProfile(String token , String name);
    }
}

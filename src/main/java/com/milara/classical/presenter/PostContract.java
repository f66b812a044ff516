/*
 * Declares the avatar upload screen, which sends a token with one multipart image part and
 * receives the updated user.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.User;

public interface PostContract {
    interface View extends BaseContract.View {
        void postSuccess(User data);
    }
    interface Presenter extends BaseContract.Presenter<PostContract.View> {
        void post(String token , okhttp3.MultipartBody.Part image);
    }
}

package com.milara.classical.presenter;

import com.milara.classical.bean.User;

/**
 * Contract for uploading an avatar image.
 */
public interface PostContract {
    interface View2 extends BaseContract.View2 {
        void postSuccess(User data);
    }
    interface Presenter extends BaseContract.Presenter<PostContract.View2> {
        /**
         * The image is passed as an OkHttp multipart part.
         */
        void post(String token , okhttp3.y.b_2 image);
    }
}

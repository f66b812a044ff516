package com.milara.classical.profile;

import com.milara.classical.bean.User;

/**
 * EventBus payload posted after a login, a guest login or a payment that changed the user.
 */
public class UserHolder {

    private User user;

    /**
     * The user may be null; MemberCenterActivity passes it to setUserInfo, which shows the
     * logged-out state for null.
     */
    public UserHolder(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}

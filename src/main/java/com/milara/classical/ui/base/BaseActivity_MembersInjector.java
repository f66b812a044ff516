package com.milara.classical.ui.base;

import com.milara.classical.presenter.BaseContract;

/**
 * Sets the presenter field of a BaseActivity, as Dagger does for its @Inject field.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    /**
     * Only assigns the field; attachView is still done in onCreate.
     */
    public static <P extends BaseContract.Presenter> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}

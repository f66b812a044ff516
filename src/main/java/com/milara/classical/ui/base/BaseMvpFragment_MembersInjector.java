package com.milara.classical.ui.base;

import com.milara.classical.presenter.BaseContract;

/**
 * Sets the presenter field of a BaseFragment, as Dagger does for its @Inject field.
 */
public final class BaseMvpFragment_MembersInjector {

    private BaseMvpFragment_MembersInjector() {
    }

    /**
     * Only assigns the field; attachView is still done in onCreateView.
     */
    public static <P extends BaseContract.Presenter> void injectMPresenter(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}

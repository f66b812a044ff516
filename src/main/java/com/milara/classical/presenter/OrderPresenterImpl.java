package com.milara.classical.presenter;

import javax.inject.Inject;

/**
 * The order presenter under the name the member centre is injected with.
 */
public class OrderPresenterImpl extends OrderPresenter {

    /**
     * Adds only the injectable constructor; all behaviour is OrderPresenter's.
     */
    @Inject
    public OrderPresenterImpl() {
    }
}

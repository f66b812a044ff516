package com.milara.classical.presenter;

import com.milara.classical.bean.GoodsBean;
import com.milara.classical.bean.OrderBean;
import com.milara.classical.bean.PaySignInfo;
import com.milara.classical.bean.Paystatus;

import java.util.List;

/**
 * Contract for the payment screen, adding pay status and sign info callbacks to the order flow.
 */
public interface PayContract {
    interface View2 extends BaseContract.View2 {
        void setGoodsList(List<GoodsBean> goodsList);

        void getPublicKeySuccess(OrderBean orderBean);

        void createOrderSuccess(OrderBean orderBean);

	    void paySuccess(OrderBean orderBean);

	    /**
	     * A view callback for pay status, which has no matching request method in this contract's
	     * Presenter.
	     */
	    void getPayStatusSuccess(Paystatus payStatusSuccess);

	    void getPaySignSuccess(PaySignInfo signSuccess);
    }

	interface Presenter extends BaseContract.Presenter<View2> {
		void loadGoodsList();

		void getPublicKey(String type);

		void createOrder(String goodId, String payType, int buyNums);

		void pay(String IAPInfo, int version, String deviceid, String orderId, String os, String osVersion);

		/**
		 * A version check is requested here, but View2 declares no callback to receive its result.
		 */
		void loadVersionInfo();
	}
}

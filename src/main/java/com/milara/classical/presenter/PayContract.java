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
    interface View extends BaseContract.View {
        void setGoodsList(List<GoodsBean> goodsList);

        void getPublicKeySuccess(OrderBean orderBean);

        void createOrderSuccess(OrderBean orderBean);

	    void paySuccess(OrderBean orderBean);

	    /**
	     * Receives the answer of the Presenter's getPayStatus.
	     */
	    void getPayStatusSuccess(Paystatus payStatusSuccess);

	    void getPaySignSuccess(PaySignInfo signSuccess);
    }

	interface Presenter extends BaseContract.Presenter<View> {
		void loadGoodsList();

		void getPublicKey(String type);

		void createOrder(String token, String ruleId, int payType);

		void pay(String IAPInfo, int version, String deviceid, String orderId, String os, String osVersion);

		/**
		 * Asks the WeChat/Alipay sign of an order; the answer goes to getPaySignSuccess.
		 */
		void getPaySign(String token, String orderId);

		/**
		 * Asks the pay status of an order; the answer goes to getPayStatusSuccess.
		 */
		void getPayStatus(String token, String orderId);
	}
}

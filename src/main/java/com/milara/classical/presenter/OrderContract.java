/*
 * Pairs the order screen view with its presenter: each presenter request for goods, version info,
 * a public key, order creation or payment is answered through the view method of matching name.
 * Key, order and payment results all arrive as OrderBean.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.GoodsBean;
import com.milara.classical.bean.OrderBean;
import com.milara.classical.bean.VersionUpdateBean;

import java.util.List;

public interface OrderContract {
	interface OrderView extends BaseContract.View {
		void setGoodsList(List<GoodsBean> goodsList);

		void getVersionInfoSuccess(VersionUpdateBean versionUpdateBean);

		void getPublicKeySuccess(OrderBean orderBean);

		void createOrderSuccess(OrderBean orderBean);

		void paySuccess(OrderBean orderBean);
	}

	interface Presenter extends BaseContract.Presenter<OrderView> {
		void loadGoodsList();

		void loadVersionInfo();

		void getPublicKey(String type);

		/**
		 * payType is passed to the server as given, with no range check here.
		 */
		void createOrder(String token, String ruleId, int payType);

		/**
		 * The int version sits among string arguments and is forwarded unchanged.
		 */
		void pay(String IAPInfo, int version, String deviceid, String orderId, String os, String osVersion);
	}
}

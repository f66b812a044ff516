/*
 * Serves the order screen: each method fires one ApiClient request composed with view.bindToLife()
 * and forwards a non-null result to the matching OrderView callback. The methods are independent;
 * the presenter keeps no order state, so the sequence of key, order and payment calls is left to
 * the caller. Failures show the server message as a toast, except the version check, which fails
 * silently. The view must be set before any method is called.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.GoodsBean;
import com.milara.classical.bean.OrderBean;
import com.milara.classical.bean.VersionUpdateBean;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderContract.OrderView> implements OrderContract.Presenter {

	@Inject
	public OrderPresenter() {
	}

	@Override
	public void loadGoodsList() {
		// The service is obtained per call; the presenter holds no field for it.
		ApiService apiService = ApiClient.createService(ApiService.class);
		ApiClient.request(apiService.getGoodsList().compose(view.bindToLife()), new Callback<List<GoodsBean>>() {
			@Override
			public void onSuccess(List<GoodsBean> data) {
				// A null list leaves the view untouched; no empty list is substituted.
				if (data != null) {
					view.setGoodsList(data);
				}
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}

	@Override
	public void getPublicKey(String type) {
		ApiService apiService = ApiClient.createService(ApiService.class);
		ApiClient.request(apiService.getKey(type).compose(view.bindToLife()), new Callback<OrderBean>() {
			@Override
			public void onSuccess(OrderBean data) {
				if (data != null) view.getPublicKeySuccess(data);
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}

	@Override
	public void createOrder(String token, String ruleId, int payType) {
		ApiService apiService = ApiClient.createService(ApiService.class);
		ApiClient.request(apiService.createOrder(token, ruleId, payType).compose(view.bindToLife()), new Callback<OrderBean>() {
			@Override
			public void onSuccess(OrderBean data) {
				if (data != null) view.createOrderSuccess(data);
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}

	@Override
	public void pay(String IAPInfo, int version, String deviceid, String orderId, String os, String osVersion) {
		ApiService apiService = ApiClient.createService(ApiService.class);
		// All six arguments go to submitPayment unchanged and in the same order.
		ApiClient.request(apiService.submitPayment(IAPInfo, version, deviceid, orderId, os, osVersion).compose(view.bindToLife()), new Callback<OrderBean>() {
			@Override
			public void onSuccess(OrderBean data) {
				if (data != null) view.paySuccess(data);
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}

	@Override
	public void loadVersionInfo() {
		ApiService apiService = ApiClient.createService(ApiService.class);
		ApiClient.request(apiService.getVersionUpdate(1).compose(view.bindToLife()), new Callback<VersionUpdateBean>() {
			@Override
			public void onSuccess(VersionUpdateBean data) {
				if (data != null) view.getVersionInfoSuccess(data);
			}

			@Override
			public void onError(String msg) {}
		});
	}
}

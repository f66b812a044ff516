/*
 * Wraps each member-centre endpoint in its own method. Each method builds the service, composes
 * the request with the view's bindToLife and forwards a non-null answer to the matching view
 * callback. The presenter keeps no state between calls, so the view supplies the token, order id
 * and rule id every time. It chains steps by taking ids from one answer into the next call. Errors
 * only show a toast, except in the status check, which also hides the loading.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.GoodsBean;
import com.milara.classical.bean.OrderBean;
import com.milara.classical.bean.PaySignInfo;
import com.milara.classical.bean.Paystatus;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the Chinese member centre: the CN goods and orders, the WeChat/Alipay pay sign and
 * the pay status of an order; key and pay serve Google Play as in OrderPresenter.
 */
public class PayPresenterImpl extends BasePresenter<PayContract.View> implements PayContract.Presenter {
	@Inject
	public PayPresenterImpl() {
	}

	@Override
	public void loadGoodsList() {
		ApiService apiService = ApiClient.createService(ApiService.class);
		// Goods come from the CN list endpoint. A null answer leaves the view's list as it was.
		ApiClient.request(apiService.getCnGoodsList().compose(view.bindToLife()), new Callback<List<GoodsBean>>() {
			@Override
			public void onSuccess(List<GoodsBean> data) {
				if (data != null) view.setGoodsList(data);
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}

	@Override
	public void getPublicKey(String token) {
		ApiService apiService = ApiClient.createService(ApiService.class);
		// The key comes back wrapped in an OrderBean, which is handed to the view whole.
		ApiClient.request(apiService.getKey(token).compose(view.bindToLife()), new Callback<OrderBean>() {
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
		// ruleId and payType are sent exactly as the view passes them. The new order, with its id,
		// comes back in createOrderSuccess.
		ApiClient.request(apiService.createCnOrder(token, ruleId, payType).compose(view.bindToLife()), new Callback<OrderBean>() {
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
	public void getPaySign(String token, String orderId) {
		ApiService apiService = ApiClient.createService(ApiService.class);
		// The sign info is fetched for one order id, so createOrder has to have succeeded first to
		// give the view an id.
		ApiClient.request(apiService.getCnPaySignInfo(token, orderId).compose(view.bindToLife()), new Callback<PaySignInfo>() {
			@Override
			public void onSuccess(PaySignInfo data) {
				if (data != null) view.getPaySignSuccess(data);
			}

			@Override
			public void onError(String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}

	@Override
	public void pay(String token, int payType, String orderId, String ruleId, String purchaseData, String signature) {
		ApiService apiService = ApiClient.createService(ApiService.class);
		// All six values go to the server unchanged. The answer is an OrderBean that the view can
		// read the new membership fields from.
		ApiClient.request(apiService.submitPayment(token, payType, orderId, ruleId, purchaseData, signature).compose(view.bindToLife()), new Callback<OrderBean>() {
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
	public void getPayStatus(String token, String orderId) {
		ApiService apiService = ApiClient.createService(ApiService.class);
		// hideLoading runs before the null check, so the dialog is dismissed even when the answer
		// is empty.
		ApiClient.request(apiService.getPayStatus(token, orderId).compose(view.bindToLife()), new Callback<Paystatus>() {
			@Override
			public void onSuccess(Paystatus data) {
				// The view showed its loading dialog before asking.
				view.hideLoading();
				if (data != null) view.getPayStatusSuccess(data);
			}

			@Override
			public void onError(String msg) {
				// The error path hides the loading too, so no outcome leaves the dialog on screen.
				view.hideLoading();
				ToastUtils.showToast(msg);
			}
		});
	}
}

package com.milara.classical.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.milara.classical.bean.PaySignInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * WeChat Pay and Alipay for the CN member centre. WeChat answers later, in
 * wxapi.WXPayEntryActivity, which posts a CountHolder (0 paid, -1 error, -2 cancelled) on EventBus.
 */
public class PayUtils {

    /** Alipay's result status for a completed payment. */
    private static final String ALIPAY_SUCCESS = "9000";

    /**
     * Only Alipay reports through this callback. WeChat Pay reports through EventBus.
     */
    public interface PayCallback {
        void onPaySuccess();

        void onPayMessage(String msg);
    }

    /**
     * Returns as soon as the request is handed to WeChat. The outcome arrives later through
     * WXPayEntryActivity.
     */
    public static void payWithWechat(Context context, PaySignInfo info) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConstants.WECHAT_APP_ID);
        api.registerApp(AppConstants.WECHAT_APP_ID);
        PayReq req = new PayReq();
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.packageValue = info.packageValue;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        req.sign = info.sign;
        // Every field is copied unchanged from the server-provided PaySignInfo, because the sign
        // field is checked against these values.
        api.sendReq(req);
    }

    /**
     * Pays the signed order string with Alipay. PayTask blocks until Alipay returns, so it runs on a
     * worker thread; the callback is called on the main thread.
     */
    public static void payWithAlipay(final Activity activity, final String orderInfo, final PayCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument makes Alipay show its own loading dialog while the call
                // waits.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only status 9000 counts as paid. Every other status, including
                        // cancellation, goes to onPayMessage with Alipay's memo text.
                        if (TextUtils.equals(result.get("resultStatus"), ALIPAY_SUCCESS)) {
                            callback.onPaySuccess();
                        } else {
                            callback.onPayMessage(result.get("memo"));
                        }
                    }
                });
            }
        }, "alipay").start();
    }
}

/*
 * Stand-in for the Alipay SDK's PayTask, which cannot be had here: no Alipay app or server is
 * reached. Every payment answers "unpaid" (resultStatus 6001, the user cancelled); only a test's
 * own reportPayResult call makes the next payment answer another status, e.g. "9000" (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String nextResultStatus;

    /**
     * The activity is ignored; the real PayTask shows its pay screen over it.
     */
    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 call answers this resultStatus ("9000" paid, "4000" failed, ...). */
    public static synchronized void reportPayResult(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus == null ? "6001" : nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    /** Keys resultStatus, result and memo, as the Alipay app answers. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = takeResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "6001".equals(status) ? "用户取消" : "支付失败");
        return result;
    }
}

/*
 * Activity with no layout that receives WeChat SDK callbacks: onCreate and onNewIntent pass the
 * intent to IWXAPI.handleIntent, which calls onReq or onResp on this handler. Only payment
 * responses are posted, with the SDK error code unchanged, and every response finishes the
 * activity.
 */
package com.milara.classical.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.profile.CountHolder;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this activity with the answer to a payment (PayUtils.payWithWechat). The result
 * goes out on EventBus as a CountHolder: 0 paid, -1 error, -2 cancelled.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the app's configured WeChat app id.
        api = WXAPIFactory.createWXAPI(this, AppConstants.WECHAT_APP_ID);
        // A false result means no callback will arrive, so the activity finishes itself instead of
        // staying open and empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent when the instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The error code is passed on unchanged; for example, a completed payment posts a
            // CountHolder holding 0.
            EventBus.getDefault().post(new CountHolder(resp.errCode));
        }
        // Runs for every response type, so a response of any other type is dropped without being
        // posted.
        finish();
    }
}

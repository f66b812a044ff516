/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which Maven Central does not serve:
 * the app's handle on WeChat (see WXAPIFactory).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent that started a wxapi entry activity. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

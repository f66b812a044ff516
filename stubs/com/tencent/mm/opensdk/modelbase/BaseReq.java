/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which Maven Central does not serve:
 * a request the app sends to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}

/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which Maven Central does not serve:
 * the command type of a WeChat Pay answer.
 */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {

    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}

// Stand-in for WeChat's SDK; WeChat's payment service is not rebuilt. Every intent that the stand-in
// handles is answered with a pay response (type 5) that is unpaid, unless a test's own call to
// setPayResultCode set another code.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

    public static final int UNPAID = -2;

    private static int payResultCode = UNPAID;

    public static void setPayResultCode(int code) {
        payResultCode = code;
    }

    /**
     * Both arguments are ignored, and any intent gets an invented pay response, where the SDK
     * reads WeChat's intent.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return 5;
                    }
                };
                resp.errCode = payResultCode;
                handler.onResp(resp);
                return true;
            }
        };
    }
}

/*
 * Receives WeChat SDK callbacks for payment results: on creation and on each new intent it hands
 * the intent to the SDK, which calls back onReq or onResp. onResp passes the error code of a
 * type-5 response to the static payCallback and then closes the activity. Because the callback is
 * static, whichever caller set it last gets the result, and it stays set after the activity ends.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    public static PayResultCallback payCallback;

    public static void setPayCallback(PayResultCallback callback) {
        payCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no configured app ID, no API object is created and the activity closes at once,
        // leaving wxApi null.
        if (AppConfigHolder.getInstance().config.getWeixin_APP_ID() != null) {
            wxApi = WXAPIFactory.createWXAPI(this, AppConfigHolder.getInstance().config.getWeixin_APP_ID());
            wxApi.handleIntent(getIntent(), this);
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps later getIntent() calls consistent with the delivery
        // being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // response to a pay request
        if(resp.getType() == 5) {
            // With no callback registered the result is dropped, but the activity still finishes
            // below.
            if (payCallback != null) {
                payCallback.onPayResult(resp.errCode);
            }
            // Only pay responses close the activity; responses of any other type leave it open.
            finish();
        }
    }

    public interface PayResultCallback {
        public void onPayResult(int errCode);
    }
}

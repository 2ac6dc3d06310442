// Stand-in for WeChat's SDK (its payment service is not rebuilt): the app's link to WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Only handleIntent here. The SDK's interface also registers the app and sends requests.
 */
public interface IWXAPI {

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

// Stand-in for WeChat's SDK (its payment service is not rebuilt): WeChat's answer to a request.
package com.tencent.mm.sdk.modelbase;

/**
 * Only errCode and getType here. The SDK's BaseResp also carries errStr and other fields.
 */
public abstract class BaseResp {

    public int errCode;

    public abstract int getType();
}

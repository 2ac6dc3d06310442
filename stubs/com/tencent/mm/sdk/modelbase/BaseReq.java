// Stand-in for WeChat's SDK (its payment service is not rebuilt): a request from WeChat.
package com.tencent.mm.sdk.modelbase;

/**
 * Empty here, while the SDK's BaseReq declares request fields and methods.
 */
public abstract class BaseReq {
}

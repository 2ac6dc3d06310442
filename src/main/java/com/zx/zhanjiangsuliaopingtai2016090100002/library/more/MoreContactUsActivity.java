/*
 * Works like the agent page but with alias contactUs, so the url extra is never read.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.library.more;

import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.ProgressWebViewActivity;

/**
 * The 联系我们 page of the service.
 */
public class MoreContactUsActivity extends ProgressWebViewActivity {

    @Override
    protected String getUrl() {
        return sysConfigUrl("contactUs");
    }
}

/*
 * Reuses the progress web screen but ignores any url extra and loads the sysConfigView address for
 * alias agentJoin.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.library.more;

import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.ProgressWebViewActivity;

/**
 * The 代理加盟 page of the service.
 */
public class MoreAgentActivity extends ProgressWebViewActivity {

    @Override
    protected String getUrl() {
        return sysConfigUrl("agentJoin");
    }
}

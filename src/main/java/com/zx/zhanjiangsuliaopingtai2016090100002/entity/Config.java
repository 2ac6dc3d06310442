/*
 * Gson fills weixin_APP_ID from the matching key; when that key is absent, the getter returns
 * null.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.entity;

public class Config {

    private String weixin_APP_ID;

    public String getWeixin_APP_ID() {
        return weixin_APP_ID;
    }
}

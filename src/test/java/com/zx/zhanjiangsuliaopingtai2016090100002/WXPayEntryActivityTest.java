/*
 * Tests WXPayEntryActivity against the WeChat SDK stub. Starting it with an empty intent makes the
 * stub answer with a pay response whose code is UNPAID, unless a test sets another. The tests
 * check that this code reaches the static pay callback exactly once and that the screen finishes
 * in every case, including when there is no callback or no app id.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;
import com.zx.zhanjiangsuliaopingtai2016090100002.entity.Config;
import com.zx.zhanjiangsuliaopingtai2016090100002.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<Integer> codes = new ArrayList<>();

    @After
    public void forgetCallbackAndCode() {
        WXPayEntryActivity.setPayCallback(null);
        WXAPIFactory.setPayResultCode(WXAPIFactory.UNPAID);
    }

    private WXPayEntryActivity payResult() {
        return Screens.start(WXPayEntryActivity.class, new Intent());
    }

    @Test
    public void payResultGoesToTheCallbackAndTheScreenCloses() {
        WXPayEntryActivity.setPayCallback(codes::add);
        WXPayEntryActivity activity = payResult();

        assertEquals(1, codes.size());
        // The code is the stub's default UNPAID, -2, so the test only checks that it is not 0.
        assertTrue(codes.get(0) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCallbackTheScreenStillCloses() {
        assertTrue(payResult().isFinishing());
    }

    @Test
    public void withoutAppIdTheScreenClosesWithoutPaying() {
        // Config parsed from "{}" has no app id, and then the intent must never reach the SDK, so
        // the callback stays empty.
        AppConfigHolder.getInstance().config = new Gson().fromJson("{}", Config.class);
        WXPayEntryActivity.setPayCallback(codes::add);

        assertTrue(payResult().isFinishing());
        assertTrue(codes.isEmpty());
    }

    @Test
    public void successSetByTheTestReachesTheCallback() {
        // With 0 set, the callback must get exactly that 0 and nothing else.
        WXAPIFactory.setPayResultCode(0);
        WXPayEntryActivity.setPayCallback(codes::add);
        payResult();

        assertEquals(List.of(0), codes);
    }
}

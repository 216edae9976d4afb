/*
 * Opens the payment screen against a local server that answers from new-apps.json, picks the month
 * card and taps the open-VIP button. It then waits for the SDK's registration broadcast that
 * carries the order's app id. Afterwards it checks that membership stays unset and the activity
 * stays open. The server is started before each test and stopped after it.
 */
package com.dornera.installbox.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dornera.installbox.R;
import com.dornera.installbox.base.Content;
import com.dornera.installbox.others.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(0, "stubs/server/new-apps.json");
        server.start();
        // Content.baseurl is a shared static, so it must point at this server before the activity
        // is built for the order request to reach it.
        Content.baseurl = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The order's app id reaches the WeChat SDK (its registration message); with no WeChat app nothing is paid. */
    @Test
    public void openingAsksForTheOrderAndStaysUnpaid() throws Exception {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        activity.findViewById(R.id.ll_month_card).performClick();
        activity.findViewById(R.id.btn_open_vip).performClick();
        Intent toWeChat = null;
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to ten seconds. Each pass idles the main looper so the order response is
        // handled, then scans every broadcast sent so far for the registration message with the
        // expected app id.
        while (toWeChat == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
                if ("weixin://registerapp?appid=stand-in-app".equals(intent.getStringExtra("_mmessage_content"))) {
                    toWeChat = intent;
                }
            }
            Thread.sleep(10);
        }
        assertNotNull(toWeChat);
        // With no paying app to answer, the membership flag read through SPUtil must still be
        // false.
        assertFalse(SPUtil.getInstance(activity).getMemberShip());
        assertFalse(activity.isFinishing());
    }
}

/*
 * Robolectric tests of the Quick channel wiring. Each test boots the app through GameStart, drives
 * FunsionSdkUtils or the activity controller, and checks the messages logged under the Manager,
 * JyLog and Sdk tags. logs collects the messages for one tag, and logged searches their
 * newline-joined text. The paid flag on Payment is reset after each test, so a paid answer does
 * not carry into the next test.
 */
package com.common.sdk.channel.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mxyzjlwuc.Payment;
import com.mxyzjlwuc.Sdk;
import com.oblelio.fusionsdk.util.JyLog;
import com.qk.plugin.qkfx.Manager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import w1.FunsionSdkUtils;
import w1.GameStart;
import w1.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class QuickSdkTest {
    /**
     * A 6-unit order for role r1 on server 3, sent twice by the recharge test.
     */
    private static final String ORDER = "{\"pay_money\":6,\"goods_name\":\"gold\",\"cp_order_id\":\"cp7\",\"fs_bill_no\":\"fs7\","
            + "\"role_id\":\"r1\",\"role_name\":\"Hero\",\"server_id\":3,\"server_name\":\"S3\"}";

    @After
    public void unpay() {
        Payment.setPaidForTest(false);
    }

    private static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    private static boolean logged(String tag, String part) {
        // Joining lets one contains check cover every message for the tag.
        return String.join("\n", logs(tag)).contains(part);
    }

    @Test
    public void startRegistersQkfxPlugin() throws Exception {
        GameStart.start();
        // Booting alone makes Manager log registerPlugins.
        assertTrue(logs(Manager.TAG).contains("registerPlugins"));
    }

    @Test
    public void rechargeIsUnpaidUntilPaidAnswerReachesOnPaySuccess() throws Exception {
        GameStart.start();
        FunsionSdkUtils.recharge(ORDER);
        // While Payment is unpaid, the recharge ends in onPayFailed with -1 and no onPaySuccess.
        assertTrue(logged(JyLog.TAG, "onPayFailed msg = -1"));
        assertFalse(logged(JyLog.TAG, "onPaySuccess"));

        Payment.setPaidForTest(true);
        FunsionSdkUtils.recharge(ORDER);
        assertTrue(logged(JyLog.TAG, "onPaySuccess"));

        // Malformed JSON does not throw; its raw text shows up in a JyLog message.
        FunsionSdkUtils.recharge("{bad");
        assertTrue(logged(JyLog.TAG, "{bad"));
    }

    @Test
    public void roleReportReachesPluginExceptForNewRole() throws Exception {
        GameStart.start();
        FunsionSdkUtils.submitGameRoleInfo("{\"type\":3,\"role_id\":\"r1\",\"role_name\":\"Hero\","
                + "\"role_level\":9,\"server_id\":3,\"server_name\":\"S3\"}");
        // A type 3 report with level 9 on server 3 reaches SetGameRolePlugin's log line, and by
        // then the splash reference has been cleared.
        assertTrue(logged(Manager.TAG, "id=r1 name=Hero level=9 server=3"));
        assertNull(MainActivity.mSplashDialog);

        ShadowLog.clear();
        FunsionSdkUtils.submitGameRoleInfo("{\"type\":3,\"role_id\":\"r2\",\"role_name\":\"主公\"}");
        // Role r2 named 主公, reported without level or server, produces no plugin log after the
        // clear.
        assertTrue(logs(Manager.TAG).isEmpty());
    }

    @Test
    public void activityLifecycleReachesChannelSdk() throws Exception {
        GameStart.start();
        ShadowLog.clear();
        GameStart.controller.pause().resume();
        // Exactly these two messages since the clear, in the order of the pause and resume.
        assertEquals("[onPause, onResume]", logs(Sdk.TAG).toString());
    }
}

/*
 * Robolectric tests of the static FunsionSdkUtils entry points as the game script calls them, each
 * run after GameStart has booted and logged in. Results are read from the started-activity queue,
 * the clipboard, dialogs, log tags, shared preferences, and, through last, the newest script sent
 * to the engine.
 */
package w1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.oblelio.h5arpg.x2.fusionlib.R;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FunsionSdkUtilsTest {
    /**
     * The newest RunJS script; throws IndexOutOfBoundsException if none has been sent.
     */
    private static String last() {
        return GameStart.scripts().get(GameStart.scripts().size() - 1);
    }

    @Test
    public void callFunctionRoutesByName() throws Exception {
        MainActivity act = GameStart.start();
        // openWebsite starts an activity whose data is the given url.
        FunsionSdkUtils.callFunction("{\"func_name\":\"openWebsite\",\"url\":\"https://example.com/\"}");
        Intent view = shadowOf(act).getNextStartedActivity();
        assertEquals("https://example.com/", view.getDataString());

        // copyUidToApp puts the uid on the system clipboard as the first clip item.
        FunsionSdkUtils.callFunction("{\"func_name\":\"copyUidToApp\",\"uid\":\"u42\"}");
        ClipboardManager cm = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u42", cm.getPrimaryClip().getItemAt(0).getText().toString());

        FunsionSdkUtils.callFunction("{\"func_name\":\"getDeviceLanguage\"}");
        // The language is answered through a callFunction script whose JSON payload is escaped
        // inside it and holds en-US.
        assertTrue(last().contains("\"callFunction\"") && last().contains("\\\"language\\\":\\\"en-US"));

        int before = GameStart.scripts().size();
        // Neither the onCallGameFunctionCallback name nor a request with no func_name sends a
        // script.
        FunsionSdkUtils.callFunction("{\"func_name\":\"onCallGameFunctionCallback\",\"funcName\":\"x\"}");
        FunsionSdkUtils.callFunction("{\"url\":\"no name\"}");
        assertEquals(before, GameStart.scripts().size());

        FunsionSdkUtils.callFunction("{\"func_name\":\"somethingElse\"}");
        // An unknown name is forwarded with the whole request as an escaped string, which is the
        // script's last argument.
        assertTrue(last().endsWith("\"{\\\"func_name\\\":\\\"somethingElse\\\"}\")"));

        act.isEngineLoad = false;
        FunsionSdkUtils.callFunction("{\"func_name\":\"somethingElse\"}");
        // With isEngineLoad false, the same call adds no script, so the count stays at before + 1.
        assertEquals(before + 1, GameStart.scripts().size());
    }

    @Test
    public void rewardVideoAnswersAfterFiveSeconds() throws Exception {
        GameStart.start();
        // The answer is the string "false", not a boolean.
        assertEquals("false", FunsionSdkUtils.isShowRewardVideo());
        FunsionSdkUtils.showRewardVideo("{\"ad_id\":\"7\"}");
        // The answer comes on the real clock after about five seconds, so the loop polls for up to
        // 8 s, sleeping 200 ms between runs of the main looper.
        long end = System.currentTimeMillis() + 8000;
        while (!last().contains("showRewardVideo") && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            GameStart.idle();
        }
        // The answer echoes ad_id 7 and ad_info "true".
        assertTrue(last().contains("\\\"ad_id\\\":\\\"7\\\"") && last().contains("\\\"ad_info\\\":\\\"true\\\""));
    }

    @Test
    public void deviceAndVersion() throws Exception {
        MainActivity act = GameStart.start();
        // Both the device ID and the IMEI are read from ANDROID_ID.
        Settings.Secure.putString(act.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", FunsionSdkUtils.getDeviceId());
        assertEquals("a1b2", FunsionSdkUtils.getPhoneIMEI());
        assertEquals("en-US", FunsionSdkUtils.getDeviceLanguage(act));
        // The version code and name come back as strings, with the argument ignored.
        assertEquals("30", FunsionSdkUtils.getAppVersionCode(""));
        assertEquals("2.30", FunsionSdkUtils.getAppVersionName(""));
    }

    @Test
    public void logDialogShowsLinesAppendedBeforeAndWhileOpen() throws Exception {
        GameStart.start();
        FunsionSdkUtils.appendLogDialog("first line");
        FunsionSdkUtils.showLogDialog("");
        GameStart.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        FunsionSdkUtils.appendLogDialog("second line");
        GameStart.idle();
        String text = ((TextView) dialog.findViewById(R.id.textView)).getText().toString();
        // The buffer also holds the JyLog line from SDK init, so JyLog output feeds the dialog.
        // "first line" appears once, and "second line" arrives while the dialog is open.
        assertTrue(text.contains("-----FusionSDK.getInstance().init\n") && text.endsWith("first line\nsecond line\n")
                && text.indexOf("first line") == text.lastIndexOf("first line"));

        // showLog writes the message under the given tag, and showError writes under JyLog.
        FunsionSdkUtils.showLog("warning", "GameTag", "careful");
        FunsionSdkUtils.showError("broken");
        assertEquals("careful", ShadowLog.getLogsForTag("GameTag").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("JyLog").stream().anyMatch(l -> l.msg.equals("broken")));
    }

    @Test
    public void updateRebootAndDelay() throws Exception {
        MainActivity act = GameStart.start();
        act.getSharedPreferences("jy_fs_shared_prefs", 0).edit().putString("app_last_update_version_name", "2.29").commit();
        // A forced update clears the saved last-update version to an empty string.
        FunsionSdkUtils.setForceUpdateDcc("");
        assertEquals("", act.getSharedPreferences("jy_fs_shared_prefs", 0).getString("app_last_update_version_name", null));

        // The relaunch targets MainActivity with FLAG_ACTIVITY_CLEAR_TASK set.
        FunsionSdkUtils.rebootApp("");
        Intent relaunch = shadowOf(act).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        AtomicReference<String> got = new AtomicReference<>();
        FunsionSdkUtils.delayCallback(300, "p", got::set);
        // At 200 ms of looper time the callback has not fired; at 300 ms it gets "p".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(got.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("p", got.get());
    }
}

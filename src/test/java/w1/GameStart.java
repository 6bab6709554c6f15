/*
 * start resets the static login state of FunsionSdkUtils by reflection, because static fields
 * outlive each test's activity. It then builds and sets up MainActivity, accepts the privacy
 * dialog and drains the main looper. scripts rebuilds the list of engine scripts from ConchJNI log
 * lines on every call, and idle runs queued main-looper work.
 */
package w1;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the launcher does and reads what reaches the game script. */
public final class GameStart {
    /**
     * Kept static so tests can drive later lifecycle steps, such as pause and resume.
     */
    public static ActivityController<MainActivity> controller;

    /** Launches MainActivity, agrees to privacy and runs the main looper: engine up, channel inited, logged in. */
    public static MainActivity start() throws Exception {
        set("mIsSdkLogining", false);
        set("mLoginUserInfo", null);
        // Takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The newest alert is expected to be the privacy prompt, and accepting it leads to
        // onPrivacyConfirm.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return controller.get();
    }

    public static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConchJNI")) {
            // Only RunJS lines are scripts, and the 7-character prefix is stripped.
            if (item.msg.startsWith("RunJS: ")) {
                scripts.add(item.msg.substring(7));
            }
        }
        return scripts;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(String name, Object value) throws Exception {
        Field field = FunsionSdkUtils.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}

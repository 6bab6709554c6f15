/*
 * Robolectric tests of the login, logout, user-center, exit and game-function flows that join
 * FunsionSdkUtils, the FusionSDK singleton and the channel Platform. Replies to the game are read
 * from javaCallBack scripts through callbacks. set reaches private fields by reflection to force
 * states such as a login in flight or a failed init. click presses a button on the newest alert
 * dialog and then runs the main looper, so that work posted by the button finishes before the
 * asserts.
 */
package w1;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.mxyzjlwuc.Platform;
import com.oblelio.fusionsdk.FusionSDK;

import eldetia.game.browser.ConchJNI;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FusionSdkTest {
    /**
     * A null target sets a static field.
     */
    private static void set(Class<?> c, Object o, String name, Object v) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, v);
    }

    // Callbacks to the script for this method, values parsed, in order.
    private static List<JSONObject> callbacks(String method) throws Exception {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (String s : GameStart.scripts()) {
            if (!s.startsWith("javaCallBack(")) continue;
            // Dropping the 13-character "javaCallBack(" prefix and the closing parenthesis, then
            // adding brackets, parses the argument list as a JSON array. Element 1 is the method
            // name and element 2 is its JSON payload as a string.
            JSONArray a = new JSONArray("[" + s.substring(13, s.length() - 1) + "]");
            if (a.getString(1).equals(method)) out.add(new JSONObject(a.getString(2)));
        }
        return out;
    }

    private static JSONObject lastLogin() throws Exception {
        List<JSONObject> l = callbacks("login");
        // Throws if no login callback has been sent.
        return l.get(l.size() - 1);
    }

    private static void click(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        GameStart.idle();
    }

    @Test
    public void startLogsInByItself() throws Exception {
        MainActivity act = GameStart.start();
        // Start ends with the engine loaded, the JNI side initialised and the game layout as the
        // content view's child.
        assertTrue(act.isEngineLoad && ConchJNI.g_bInitialized);
        assertSame(act.findViewById(android.R.id.content), act.mLayaEngine.getAbsLayout().getParent());
        // The splash was shown, which allowed the login, and has since been dismissed.
        assertTrue(MainActivity.mSplashDialog.canSdkLogin && !MainActivity.mSplashDialog.isShowing());
        // Exactly one login reply, with a non-empty user ID and session key and is_card_verify as
        // the string "false".
        assertEquals(1, callbacks("login").size());
        JSONObject login = lastLogin();
        assertFalse(login.getString("unionUserId").isEmpty());
        assertFalse(login.getString("sessionKey").isEmpty());
        assertEquals("false", login.getString("is_card_verify"));
    }

    @Test
    public void loginInFlightReplayAndReLogin() throws Exception {
        GameStart.start();
        String first = lastLogin().getString("sessionKey");
        set(FunsionSdkUtils.class, null, "mIsSdkLogining", true);
        // With a login marked as in flight, another login sends nothing new.
        FunsionSdkUtils.login("");
        GameStart.idle();
        assertEquals(1, callbacks("login").size());

        set(FunsionSdkUtils.class, null, "mIsSdkLogining", false);
        // Once the flag is cleared, a plain login replays the stored session, so the session key
        // is unchanged.
        FunsionSdkUtils.login("");
        GameStart.idle();
        assertEquals(2, callbacks("login").size());
        assertEquals(first, lastLogin().getString("sessionKey"));

        // reLogin goes back to the channel and gets a new session key.
        FunsionSdkUtils.login("{\"loginType\":\"reLogin\"}");
        GameStart.idle();
        assertEquals(3, callbacks("login").size());
        assertNotEquals(first, lastLogin().getString("sessionKey"));

        // A channel login failure still answers the game, with an empty unionUserId.
        Platform.getInstance().getLoginNotifier().onFailed("network error", "");
        GameStart.idle();
        assertEquals(4, callbacks("login").size());
        assertEquals("", lastLogin().getString("unionUserId"));

        set(FusionSDK.class, FusionSDK.getInstance(), "initSucc", false);
        // reLogin while init is marked failed runs init again, after which it reports success.
        FunsionSdkUtils.login("{\"loginType\":\"reLogin\"}");
        assertTrue(FusionSDK.getInstance().isSdkInitSucc());
    }

    @Test
    public void logOutSendsEmptyLoginAndReloads() throws Exception {
        GameStart.start();
        FunsionSdkUtils.logOut("");
        GameStart.idle();
        // Logout reloads the page and sends a login with empty user ID and session key.
        assertTrue(GameStart.scripts().contains("window.location.reload()"));
        assertEquals("", lastLogin().getString("unionUserId"));
        assertEquals("", lastLogin().getString("sessionKey"));
    }

    @Test
    public void userCenterLogOutAndSwitch() throws Exception {
        GameStart.start();
        FunsionSdkUtils.showUserCenter("");
        // In the user center, the positive button logs out.
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(GameStart.scripts().contains("window.location.reload()"));
        assertEquals("", lastLogin().getString("unionUserId"));

        FunsionSdkUtils.showUserCenter("");
        // The negative button switches account, giving the third login reply (start, logout,
        // switch) with a user ID.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, callbacks("login").size());
        assertFalse(lastLogin().getString("unionUserId").isEmpty());
    }

    @Test
    public void exitThroughChannelThenGameDialog() throws Exception {
        MainActivity act = GameStart.start();
        // Guard: the game's own dialog would System.exit on POSITIVE.
        assertTrue(FusionSDK.getInstance().isShowExitDialog());
        // exitSDK returns true when the exit flow is shown, and the channel's exit dialog's
        // positive button finishes the activity.
        assertTrue(FunsionSdkUtils.exitSDK());
        GameStart.idle();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(act.isFinishing());

        // Boots a fresh activity and login for the second half.
        act = GameStart.start();
        set(FusionSDK.class, FusionSDK.getInstance(), "channel", null);
        // Keeps the current dialog so that a new one can be detected.
        AlertDialog channelDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(FunsionSdkUtils.exitSDK());
        GameStart.idle();
        // With no channel, exitSDK shows a dialog of its own.
        assertNotSame(channelDialog, ShadowAlertDialog.getLatestAlertDialog());
        click(DialogInterface.BUTTON_NEGATIVE);
        // Its negative button leaves the activity running.
        assertFalse(act.isFinishing());
    }

    @Test
    public void floatViewAndSupportedMethods() throws Exception {
        GameStart.start();
        FunsionSdkUtils.showFloatView("{\"is_show\":\"true\"}");
        GameStart.idle();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JyLog")) {
            // The float view request is logged at INFO level with its flag.
            logged |= item.type == Log.INFO && item.msg.contains("showFloatView true");
        }
        assertTrue(logged);
        // Support answers are the strings "true" or "false".
        assertEquals("true", FunsionSdkUtils.isSupportMethod("isSdkInitSucc"));
        assertEquals("false", FunsionSdkUtils.isSupportMethod("openGm"));
    }

    @Test
    public void sdkCallsGameFunction() throws Exception {
        GameStart.start();
        FusionSDK.getInstance().callGameFunction("openShop", new JSONObject().put("id", 7));
        GameStart.idle();
        // A game function called by the SDK reaches the script once as callJsFunction, with
        // funcName and the arguments merged into one object.
        List<JSONObject> calls = callbacks("callJsFunction");
        assertEquals(1, calls.size());
        assertEquals("openShop", calls.get(0).getString("funcName"));
        assertEquals(7, calls.get(0).getInt("id"));
    }
}

// Stand-in for the native engine's JNI bridge: it logs what the app hands to the engine.
package eldetia.game.browser;

import android.util.Log;

public class ConchJNI {
    private static final String TAG = "ConchJNI";

    public static boolean g_bInitialized = false;

    public static void RunJS(String script) {
        Log.i(TAG, "RunJS: " + script);
    }

    public static void alertCallback() {
        Log.i(TAG, "alertCallback");
    }

    public static void handleJoystickEvent(float x, float y, float z, float rz, float lTrigger, float rTrigger) {
        Log.i(TAG, "handleJoystickEvent: " + x + "," + y + "," + z + "," + rz + "," + lTrigger + "," + rTrigger);
    }
}

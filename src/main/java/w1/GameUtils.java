/*
 * Two static helpers: a check that an asset exists, and an app restart that relaunches the launch
 * activity and then kills the current process.
 */
package w1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.io.IOException;
import java.io.InputStream;

public class GameUtils {
    /**
     * Existence is tested by opening and closing the asset; any IOException, such as a missing
     * file, gives false.
     */
    public static boolean isAssetsFileExists(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            in.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts the launch activity in a fresh task, then ends this process.
     */
    public static void rebootApp() {
        // Depends on MainActivity.onCreate having set the static instance; before that it is null.
        Activity act = MainActivity.s_oActivityInstance;
        Intent intent = act.getPackageManager().getLaunchIntentForPackage(act.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        act.startActivity(intent);
        Process.killProcess(Process.myPid());
    }
}

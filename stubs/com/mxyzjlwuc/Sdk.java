// Stand-in for the channel SDK's entry point: init (with the app's plugins), activity lifecycle and exit.
package com.mxyzjlwuc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mxyzjlwuc.plugin.IPluginInit;
import com.mxyzjlwuc.plugin.PluginManager;

public class Sdk {
    public static final String TAG = "mxyzjlwuc";
    public static final String META_PLUGINS = "com.mxyzjlwuc.plugins";

    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.d(TAG, "init");
        registerPlugins(activity);
        Platform.getInstance().getInitNotifier().onSuccess();
    }

    // A plugin that can't be loaded is logged and skipped; it does not fail the init.
    private void registerPlugins(Activity activity) {
        String names = null;
        try {
            Bundle metaData = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            names = metaData == null ? null : metaData.getString(META_PLUGINS);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "registerPlugins", e);
        }
        if (TextUtils.isEmpty(names)) {
            return;
        }
        for (String name : names.split(",")) {
            try {
                IPluginInit plugin = (IPluginInit) Class.forName(name.trim()).getDeclaredConstructor().newInstance();
                plugin.registerPlugins(PluginManager.getInstance());
            } catch (Exception e) {
                Log.e(TAG, "registerPlugins " + name, e);
            }
        }
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
    }

    public void exit(Activity activity) {
        Log.d(TAG, "exit");
    }
}

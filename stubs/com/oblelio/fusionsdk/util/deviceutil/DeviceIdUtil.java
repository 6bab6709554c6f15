// Stand-in for the fusion SDK's device id helper: the device's ANDROID_ID.
package com.oblelio.fusionsdk.util.deviceutil;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {
    private static final DeviceIdUtil instance = new DeviceIdUtil();

    public static DeviceIdUtil getInstance() {
        return instance;
    }

    public String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}

// Stand-in for the fusion SDK's reader of the asset fssdk_config.
package com.oblelio.fusionsdk.helper;

import android.content.Context;

import com.oblelio.fusionsdk.util.JyLog;

import java.io.InputStream;
import java.util.Properties;

public class FusionConfigHelper {
    public static final String CONFIG_FILE = "fssdk_config";

    private static final FusionConfigHelper instance = new FusionConfigHelper();

    private Properties props;

    public static FusionConfigHelper getInstance() {
        return instance;
    }

    /** The config, read once; empty when the asset is missing or unreadable. */
    public Properties getProperties(Context context) {
        if (props == null) {
            Properties loaded = new Properties();
            try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
                loaded.load(in);
            } catch (Exception e) {
                JyLog.e("read " + CONFIG_FILE + " failed", e);
            }
            props = loaded;
        }
        return props;
    }

    public String getPlatformTag(Context context) {
        return getProperties(context).getProperty("platform_tag");
    }

    /** Needs the config read first (getPlatformTag or getProperties); null before. */
    public String getSdkName() {
        return props == null ? null : props.getProperty("sdk_name");
    }
}

// Stand-in for the channel SDK's account service: signs in this device, logs out, hands the game role to the plugin.
package com.mxyzjlwuc;

import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;

import com.mxyzjlwuc.entity.GameRoleInfo;
import com.mxyzjlwuc.entity.UserInfo;
import com.mxyzjlwuc.plugin.Plugin;
import com.mxyzjlwuc.plugin.PluginManager;
import com.mxyzjlwuc.plugin.PluginNode;

import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();

    private String randomUid;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        UserInfo userInfo = new UserInfo(deviceUid(activity), UUID.randomUUID().toString());
        Platform.getInstance().getLoginNotifier().onSuccess(userInfo);
    }

    public void logout(Activity activity) {
        Platform.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {
        Plugin plugin = PluginManager.getInstance().getPlugin(PluginNode.SET_GAME_ROLE);
        if (plugin != null) {
            plugin.callPlugin(gameRoleInfo, isCreateRole);
        }
    }

    // The device's ANDROID_ID; without one, an id made once for this run.
    private String deviceUid(Activity activity) {
        String uid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(uid)) {
            return uid;
        }
        if (randomUid == null) {
            randomUid = UUID.randomUUID().toString().replace("-", "");
        }
        return randomUid;
    }
}

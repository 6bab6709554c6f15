/*
 * Role plugin callback that only writes the reported role's ID, name, level, server ID and create
 * flag to the debug log under Manager's tag.
 */
package com.qk.plugin.qkfx;

import android.util.Log;

import com.mxyzjlwuc.entity.GameRoleInfo;
import com.mxyzjlwuc.plugin.Plugin;

public class SetGameRolePlugin implements Plugin {

    @Override
    public void callPlugin(GameRoleInfo roleInfo, boolean isCreateRole) {

        // 上报角色
        Log.d(Manager.TAG, "setGameRole id=" + roleInfo.getGameRoleID() + " name=" + roleInfo.getGameRoleName()
                + " level=" + roleInfo.getGameUserLevel() + " server=" + roleInfo.getServerID()
                + " create=" + isCreateRole);
    }
}

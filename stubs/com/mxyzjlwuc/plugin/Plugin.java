// Stand-in for the channel SDK's plugin type: the SDK runs it with the game role it was given.
package com.mxyzjlwuc.plugin;

import com.mxyzjlwuc.entity.GameRoleInfo;

public interface Plugin {
    void callPlugin(GameRoleInfo gameRoleInfo, boolean isCreateRole);
}

/*
 * Registers one plugin, a SetGameRolePlugin, with the plugin manager under the SET_GAME_ROLE node
 * when registerPlugins is called, logging the call first.
 */
package com.qk.plugin.qkfx;

import android.util.Log;

import com.mxyzjlwuc.plugin.IPluginInit;
import com.mxyzjlwuc.plugin.PluginManager;
import com.mxyzjlwuc.plugin.PluginNode;

public class Manager implements IPluginInit {

    public static final String TAG = "plugin.qkfx";

    @Override
    public void registerPlugins(PluginManager manager) {

        // 插件初始化
        Log.d(TAG, "registerPlugins");

        manager.registerPlugin(PluginNode.SET_GAME_ROLE, new SetGameRolePlugin());
    }
}

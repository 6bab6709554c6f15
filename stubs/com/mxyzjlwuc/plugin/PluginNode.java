// Stand-in for the channel SDK's plugin hook points.
package com.mxyzjlwuc.plugin;

public enum PluginNode {
    SET_GAME_ROLE
}

// Stand-in for the channel SDK's plugin registry: one plugin per hook point.
package com.mxyzjlwuc.plugin;

import java.util.EnumMap;
import java.util.Map;

public class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();

    private final Map<PluginNode, Plugin> plugins = new EnumMap<>(PluginNode.class);

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public void registerPlugin(PluginNode node, Plugin plugin) {
        plugins.put(node, plugin);
    }

    public Plugin getPlugin(PluginNode node) {
        return plugins.get(node);
    }
}

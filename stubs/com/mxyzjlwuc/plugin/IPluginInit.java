// Stand-in for the channel SDK's plugin entry: an app class that registers its plugins at SDK init.
package com.mxyzjlwuc.plugin;

public interface IPluginInit {
    void registerPlugins(PluginManager manager);
}

// Stand-in for the channel framework's channel settings, read from the SDK's config file.
package com.common.sdk.m.model;

import java.util.Properties;

public class PlatformConfig {
    private final Properties props;

    public PlatformConfig(Properties props) {
        this.props = props;
    }

    public String getPropValue(String key) {
        return props.getProperty(key, "");
    }
}

// Stand-in for the channel SDK's extra info: the channel number.
package com.mxyzjlwuc;

public class Extend {
    private static final int CHANNEL_TYPE = 1;

    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }
}

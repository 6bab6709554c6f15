package com.ixrenix.mxyzj;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixrenix.mxyzj";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.30";
    public static final int VERSION_CODE = 30;
}

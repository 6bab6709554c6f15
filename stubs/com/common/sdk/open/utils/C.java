// Stand-in for the channel framework's string helper: returns its argument unchanged, it decodes nothing.
package com.common.sdk.open.utils;

public class C {
    public static String o(String s) {
        return s;
    }
}

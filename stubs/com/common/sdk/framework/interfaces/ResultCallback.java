// Stand-in for the channel framework's yes/no result callback.
package com.common.sdk.framework.interfaces;

public interface ResultCallback {
    void onSuccess();

    void onFail(String msg);
}

// Stand-in for the channel framework's login check callback.
package com.common.sdk.m.interfaces;

import android.os.Bundle;

public interface MLoginCallback {
    void onSuccess(Bundle extras);

    void onFail(String msg);

    void onSwitch();
}

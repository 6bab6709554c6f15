// Stand-in for the channel framework's callback from a channel to the SDK that hosts it.
package com.common.sdk.m.interfaces;

import android.os.Bundle;

public interface PlatformCallBack {
    void onInitSuccess();

    void onInitFail(String msg);

    void onLoginSuccess(Bundle extras);

    void onLoginFail(String msg);

    void onLogoutSuccess();

    void onLogoutFail(String msg);

    void onPaySuccess(Bundle extras);

    void onPayFail(String msg);

    void onExitGameSuccess();

    void onExitGameFail();
}

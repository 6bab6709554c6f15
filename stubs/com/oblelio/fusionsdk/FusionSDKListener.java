// Stand-in for the fusion SDK's listener: the events the SDK hands to the game.
package com.oblelio.fusionsdk;

import android.os.Bundle;

import com.oblelio.fusionsdk.entity.LoginUserInfo;

import org.json.JSONObject;

public interface FusionSDKListener {
    void onPrivacyResult(boolean agreed);

    void onInitSuccess();

    void onInitFailed(String msg);

    void onLoginSuccess(LoginUserInfo userInfo);

    void onLoginFailed(String msg);

    void onLogout();

    void onPaySuccess(Bundle extras);

    void onPayFailed(String msg);

    void onExit();

    void onCallGameFunction(String funcName, JSONObject args);
}

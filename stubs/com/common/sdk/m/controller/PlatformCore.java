// Stand-in for the channel framework's base channel: the hooks a channel overrides and the helpers it calls.
package com.common.sdk.m.controller;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.common.sdk.m.interfaces.MLoginCallback;
import com.common.sdk.m.interfaces.PlatformCallBack;
import com.common.sdk.m.model.PlatformConfig;
import com.common.sdk.m.model.constant.MsdkConstant;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public abstract class PlatformCore {
    public static final String TAG = "PlatformCore";

    private PlatformCallBack platformCallBack;
    private PlatformConfig platformConfig;

    public void setPlatformCallBack(PlatformCallBack callBack) {
        this.platformCallBack = callBack;
    }

    public PlatformCallBack getPlatformCallBack() {
        return platformCallBack;
    }

    public void setPlatformConfig(PlatformConfig config) {
        this.platformConfig = config;
    }

    public PlatformConfig getPlatformConfig() {
        return platformConfig;
    }

    public void sendLog(String log) {
        Log.i(TAG, log);
    }

    public void mInit(Context context) {}

    public void mUserLogin(Context context) {}

    public void mUserLogout(Context context) {}

    public void mUserSwitch(Context context) {}

    public void mUserPay(Context context, HashMap<String, String> payData) {}

    public void mExitGame(Context context) {}

    public void mRoleCreate(HashMap<String, String> roleData) {}

    public void serverSelect(HashMap<String, String> roleData) {}

    public void mRoleEnterGame(HashMap<String, String> roleData) {}

    public void mRoleUpgrade(HashMap<String, String> roleData) {}

    public void mRoleUpdate(HashMap<String, String> roleData) {}

    public void mOnRestart() {}

    public void mOnStart() {}

    public void mOnResume() {}

    public void mOnPause() {}

    public void mOnStop() {}

    public void mOnDestroy() {}

    public void mOnActivityResult(int requestCode, int resultCode, Intent data) {}

    public void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public void mOnNewIntent(Intent intent) {}

    public void mOnConfigurationChanged(Configuration newConfig) {}

    public String mapToJson(HashMap<String, String> map) {
        return new JSONObject(map).toString();
    }

    /** Reads the login server's reply: code 0 carries the account in data, anything else is a failure. */
    public void mLoginSuccess(String info, MLoginCallback callback) {
        try {
            JSONObject reply = new JSONObject(info);
            if (reply.optInt("code", -1) != 0) {
                callback.onFail(reply.optString("msg"));
                return;
            }
            JSONObject data = reply.getJSONObject("data");
            Bundle extras = new Bundle();
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extras.putString(key, data.getString(key));
            }
            if (!extras.containsKey(MsdkConstant.LOGIN_USER_ID)) {
                callback.onFail("no " + MsdkConstant.LOGIN_USER_ID);
                return;
            }
            callback.onSuccess(extras);
        } catch (Exception e) {
            callback.onFail(String.valueOf(e.getMessage()));
        }
    }

    public void handleLoginAndSwitchCallbackBundle(boolean isSwitch, Bundle extras) {
        sendLog((isSwitch ? "switch" : "login") + " success");
        platformCallBack.onLoginSuccess(extras);
    }

    public void handleLoginAndSwitchCallbackFail(boolean isSwitch, String msg) {
        sendLog((isSwitch ? "switch" : "login") + " fail " + msg);
        platformCallBack.onLoginFail(msg);
    }

    public void handleLoginAndSwitchCallbackCancel(boolean isSwitch) {
        handleLoginAndSwitchCallbackFail(isSwitch, MsdkConstant.CALLBACK_LOGIN_CANCEL);
    }
}

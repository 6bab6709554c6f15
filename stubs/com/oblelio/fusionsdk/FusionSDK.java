// Stand-in for the fusion SDK: hosts the channel named in fssdk_config and hands its answers to the game's listener.
package com.oblelio.fusionsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.common.sdk.m.controller.PlatformCore;
import com.common.sdk.m.interfaces.PlatformCallBack;
import com.common.sdk.m.model.PlatformConfig;
import com.common.sdk.m.model.constant.MsdkConstant;
import com.oblelio.fusionsdk.entity.FsInitParams;
import com.oblelio.fusionsdk.entity.FsPayParams;
import com.oblelio.fusionsdk.entity.GameRoleInfo;
import com.oblelio.fusionsdk.entity.LoginUserInfo;
import com.oblelio.fusionsdk.helper.FsLocalSaveHelper;
import com.oblelio.fusionsdk.helper.FusionConfigHelper;
import com.oblelio.fusionsdk.util.JyLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

public class FusionSDK {
    private static final FusionSDK instance = new FusionSDK();

    private FusionSDKListener listener;
    private PlatformCore channel;
    private boolean initSucc = false;

    public static FusionSDK getInstance() {
        return instance;
    }

    public void init(final Activity activity, final FsInitParams params, FusionSDKListener listener) {
        this.listener = listener;
        if (!params.isCheckPrivacy) {
            doInitSdk(activity, params);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy policy")
                .setMessage("Please read and agree to the privacy policy to play.")
                .setCancelable(false)
                .setPositiveButton("Agree", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FusionSDK.this.listener.onPrivacyResult(true);
                        doInitSdk(activity, params);
                    }
                })
                .setNegativeButton("Refuse", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FusionSDK.this.listener.onPrivacyResult(false);
                    }
                })
                .show();
    }

    /** Loads a fresh channel, gives it the config and the callback, and inits it. */
    public void doInitSdk(Activity activity, FsInitParams params) {
        initSucc = false;
        try {
            Properties props = FusionConfigHelper.getInstance().getProperties(activity);
            String className = props.getProperty("channel_class");
            PlatformCore core = (PlatformCore) Class.forName(className).getDeclaredConstructor().newInstance();
            core.setPlatformConfig(new PlatformConfig(props));
            core.setPlatformCallBack(new ChannelCallBack());
            channel = core;
            JyLog.i("FusionSDK channel " + className + " tag " + params.channel_tag);
        } catch (Exception e) {
            JyLog.e("FusionSDK channel load failed", e);
            listener.onInitFailed(String.valueOf(e));
            return;
        }
        channel.mInit(activity);
    }

    public boolean isSdkInitSucc() {
        return initSucc;
    }

    public void login(Activity activity, String sdkName) {
        JyLog.i("FusionSDK login " + sdkName);
        if (checkChannel("login")) {
            channel.mUserLogin(activity);
        }
    }

    public void logout(Activity activity) {
        if (checkChannel("logout")) {
            channel.mUserLogout(activity);
        }
    }

    public void pay(Activity activity, FsPayParams params, GameRoleInfo role) {
        if (!checkChannel("pay")) {
            return;
        }
        HashMap<String, String> payData = new HashMap<>();
        payData.put(MsdkConstant.PAY_MONEY, String.valueOf(params.getPayMoney()));
        payData.put(MsdkConstant.PAY_ORDER_NAME, params.getGoodsName());
        payData.put(MsdkConstant.PAY_ORDER_EXTRA, params.getCpExt());
        payData.put(MsdkConstant.PAY_ROLE_ID, role.getRoleID());
        payData.put(MsdkConstant.PAY_ROLE_NAME, role.getRoleName());
        payData.put(MsdkConstant.PAY_ROLE_LEVEL, String.valueOf(role.getRoleLevel()));
        payData.put(MsdkConstant.PAY_SERVER_ID, String.valueOf(role.getServerID()));
        payData.put(MsdkConstant.PAY_SERVER_NAME, role.getServerName());
        payData.put(MsdkConstant.PAY_ORDER_NO_M, params.getFsBillNo());
        payData.put(MsdkConstant.PAY_ORDER_CCH_DATA, params.getJsPayArgs());
        channel.mUserPay(activity, payData);
    }

    /** Data type 1 server select, 2 role create, 3 enter game, 4 level up, anything else update. */
    public void submitGameRoleInfo(Activity activity, GameRoleInfo role) {
        if (!checkChannel("submitGameRoleInfo")) {
            return;
        }
        HashMap<String, String> roleData = new HashMap<>();
        roleData.put(MsdkConstant.SUBMIT_ROLE_ID, role.getRoleID());
        roleData.put(MsdkConstant.SUBMIT_ROLE_NAME, role.getRoleName());
        roleData.put(MsdkConstant.SUBMIT_ROLE_LEVEL, String.valueOf(role.getRoleLevel()));
        roleData.put(MsdkConstant.SUBMIT_SERVER_ID, String.valueOf(role.getServerID()));
        roleData.put(MsdkConstant.SUBMIT_SERVER_NAME, role.getServerName());
        roleData.put(MsdkConstant.SUBMIT_TIME_CREATE, String.valueOf(role.getCreateRoleTime()));
        roleData.put(MsdkConstant.SUBMIT_ROLE_VIP, String.valueOf(role.getVipLevel()));
        roleData.put(MsdkConstant.SUBMIT_ROLE_BALANCE, role.getCoinNum());
        roleData.put(MsdkConstant.SUBMIT_ROLE_PARTYNAME, role.getFamilyName());
        roleData.put(MsdkConstant.SUBMIT_ROLE_FIGHTVALUE, role.getRolePower());
        roleData.put(MsdkConstant.SUBMIT_ROLE_PROFESSION, role.getRoleCategory());
        switch (role.getDataType()) {
            case 1:
                channel.serverSelect(roleData);
                break;
            case 2:
                channel.mRoleCreate(roleData);
                break;
            case 3:
                channel.mRoleEnterGame(roleData);
                break;
            case 4:
                channel.mRoleUpgrade(roleData);
                break;
            default:
                channel.mRoleUpdate(roleData);
                break;
        }
    }

    public void exit(Activity activity) {
        if (checkChannel("exit")) {
            channel.mExitGame(activity);
        }
    }

    public boolean isShowExitDialog() {
        return channel != null;
    }

    public void showUserCenter(final Activity activity, boolean isShow) {
        if (!checkChannel("showUserCenter")) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("User center")
                .setPositiveButton("Log out", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        channel.mUserLogout(activity);
                    }
                })
                .setNegativeButton("Switch account", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        channel.mUserSwitch(activity);
                    }
                })
                .show();
    }

    public void showFloatView(Activity activity, boolean isShow) {
        JyLog.i("FusionSDK showFloatView " + isShow);
    }

    public boolean isSupportMethod(String funcName) {
        return false;
    }

    public String callFunction(Activity activity, String funcName, String jsArgs) {
        JyLog.i("FusionSDK callFunction " + funcName);
        return "";
    }

    public boolean getIsCardVerify() {
        return false;
    }

    public int getCardVerifyAge() {
        return 0;
    }

    /** The SDK asking the game to run a function. */
    public void callGameFunction(String funcName, JSONObject args) {
        if (listener != null) {
            listener.onCallGameFunction(funcName, args);
        }
    }

    public void onStart() {
        if (channel != null) channel.mOnStart();
    }

    public void onRestart() {
        if (channel != null) channel.mOnRestart();
    }

    public void onResume() {
        if (channel != null) channel.mOnResume();
    }

    public void onPause() {
        if (channel != null) channel.mOnPause();
    }

    public void onStop() {
        if (channel != null) channel.mOnStop();
    }

    public void onDestroy() {
        if (channel != null) channel.mOnDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (channel != null) channel.mOnActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        if (channel != null) channel.mOnNewIntent(intent);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (channel != null) channel.mOnRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (channel != null) channel.mOnConfigurationChanged(newConfig);
    }

    private boolean checkChannel(String call) {
        if (channel == null) {
            JyLog.e("FusionSDK " + call + ": no channel loaded");
            return false;
        }
        return true;
    }

    private class ChannelCallBack implements PlatformCallBack {
        @Override
        public void onInitSuccess() {
            initSucc = true;
            listener.onInitSuccess();
        }

        @Override
        public void onInitFail(String msg) {
            initSucc = false;
            listener.onInitFailed(msg);
        }

        @Override
        public void onLoginSuccess(Bundle extras) {
            String userId = extras.getString(MsdkConstant.LOGIN_USER_ID, "");
            String userName = extras.getString(MsdkConstant.LOGIN_USER_NAME, "");
            String token = extras.getString(MsdkConstant.LOGIN_TOKEN, "");
            String ext = extras.getString(MsdkConstant.LOGIN_EXT);
            try {
                JSONObject detail = new JSONObject();
                detail.put(MsdkConstant.LOGIN_USER_ID, userId);
                detail.put(MsdkConstant.LOGIN_USER_NAME, userName);
                detail.put(MsdkConstant.LOGIN_TOKEN, token);
                Map<String, Object> exts = new HashMap<>();
                if (ext != null && !ext.isEmpty()) {
                    JSONObject extJson = new JSONObject(ext);
                    for (Iterator<String> keys = extJson.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        exts.put(key, extJson.get(key));
                    }
                }
                FsLocalSaveHelper.getInstance().saveSdkUserLogin(detail.toString(), exts);
            } catch (Exception e) {
                JyLog.e("FusionSDK login ext unreadable: " + ext, e);
                listener.onLoginFailed(String.valueOf(e.getMessage()));
                return;
            }
            listener.onLoginSuccess(new LoginUserInfo(userId, token, userName, ext == null ? "" : ext));
        }

        @Override
        public void onLoginFail(String msg) {
            listener.onLoginFailed(msg);
        }

        @Override
        public void onLogoutSuccess() {
            FsLocalSaveHelper.getInstance().saveSdkUserLogin(null, null);
            listener.onLogout();
        }

        @Override
        public void onLogoutFail(String msg) {
            JyLog.e("FusionSDK logout failed: " + msg);
        }

        @Override
        public void onPaySuccess(Bundle extras) {
            listener.onPaySuccess(extras);
        }

        @Override
        public void onPayFail(String msg) {
            listener.onPayFailed(msg);
        }

        @Override
        public void onExitGameSuccess() {
            listener.onExit();
        }

        @Override
        public void onExitGameFail() {
            JyLog.i("FusionSDK exit cancelled");
        }
    }
}

/*
 * Bridges a web game running in the Conch JS engine to the FusionSDK: JS calls these static
 * methods with JSON strings, which are parsed into SDK parameter objects and passed to FusionSDK,
 * and results go back to JS through ExportJavaFunction.CallBackToJS posted on JSBridge.m_Handler.
 * initCreate must run first, because it stores the activity in _activity and creates mHandler,
 * which later calls dereference. Login state is kept in shared static fields (mIsSdkLogining,
 * mLoginUserInfo, isInTheGame) that login, reLogin, onSdkLoginSucc and clearLoginData read and
 * reset. When neither fssdk config asset is bundled, most SDK entry points return early and
 * initSDK starts the game directly through onPrivacyConfirm(true). Reward video is answered by a
 * delayed success callback from a background thread instead of an SDK call.
 */
package w1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.oblelio.fusionsdk.FusionSDK;
import com.oblelio.fusionsdk.entity.ApiLoginAccount;
import com.oblelio.fusionsdk.entity.FsInitParams;
import com.oblelio.fusionsdk.entity.FsPayParams;
import com.oblelio.fusionsdk.entity.GameRoleInfo;
import com.oblelio.fusionsdk.entity.LoginUserInfo;
import com.oblelio.fusionsdk.helper.FsLocalSaveHelper;
import com.oblelio.fusionsdk.helper.FusionConfigHelper;
import com.oblelio.fusionsdk.util.JyLog;
import com.oblelio.fusionsdk.util.JyUtil;
import com.oblelio.fusionsdk.util.deviceutil.DeviceIdUtil;

import eldetia.game.browser.ConchJNI;
import eldetia.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class FunsionSdkUtils {
    /**
     * Tri-state cache: null until the first isUseFusionSdk check, then fixed at true or false for
     * the rest of the process.
     */
    private static Boolean isUseFusionSdk = null;
    /**
     * Set by initCreate and used for toasts, dialogs and every SDK call, so methods that read it
     * before initCreate would dereference null.
     */
    private static Activity _activity = null;
    /**
     * Main-looper handler created in initCreate; showFloatView posts its work to it.
     */
    private static Handler mHandler = null;

    /**
     * True from the moment doLogin is issued until onSdkLoginSucc or reLogin clears it; while
     * true, login calls are ignored so only one SDK login runs at a time.
     */
    private static Boolean mIsSdkLogining = false;
    /**
     * Last login result; when non-null, login replays it to JS instead of asking the SDK again.
     * onSdkLoginFailed stores an all-empty LoginUserInfo here, so a later login replays that empty
     * result unless clearLoginData or reLogin nulls it.
     */
    private static LoginUserInfo mLoginUserInfo = null;

    /**
     * Ad id of the pending reward video, read by rewardVideoCallBack and reset to "0" after each
     * callback is sent.
     */
    public static String adId = "0";
    /**
     * Cleared at the start of every login and by clearLoginData, set only after submitGameRoleInfo
     * has handled a role.
     */
    public static boolean isInTheGame = false;

    /**
     * Filled once by initSDK and reused by gameManualLogin when the SDK has to be initialized
     * again.
     */
    private static FsInitParams initParams = new FsInitParams();

    /**
     * On true, MainActivity continues startup on the UI thread; on false, the activity is finished
     * and the process exits at once.
     */
    public static void onPrivacyConfirm(boolean isConfirm) {
        if (isConfirm)  {
            MainActivity.s_oActivityInstance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MainActivity.s_oActivityInstance.onPrivacyConfirm();
                }
            });
        }
        else {
            _activity.finish();
            System.exit(0);
        }
    }

    public static void autoSdkLoginAfterSdkInit() {
        // Logs in only when all five conditions hold; if any fails, nothing happens.
        // submitGameRoleInfo sets mSplashDialog to null, so after a role is submitted this call
        // never starts a login.
        if (isUseFusionSdk() && !mIsSdkLogining && isSdkInitSucc() && MainActivity.mSplashDialog != null && MainActivity.mSplashDialog.canSdkLogin) {
            login(null);
        }
    }

    public static void initCreate(Activity app) {
        // Must be set before initSDK, which reads _activity through isUseFusionSdk and
        // getPlatformTag.
        _activity = app;

        initSDK();
        mHandler = new Handler(_activity.getMainLooper());
        // Normally just returns the value cached by initSDK; it recomputes only if initSDK threw
        // before the cache was filled.
        isUseFusionSdk();
    }

    /**
     * The app argument is not read; the asset check uses _activity. Either config name enables the
     * SDK, and the result is computed once and cached.
     */
    public static boolean isUseFusionSdk(Activity app) {
        if (isUseFusionSdk == null) {
            isUseFusionSdk = (GameUtils.isAssetsFileExists(_activity, "fssdk_config3")
                    || GameUtils.isAssetsFileExists(_activity, "fssdk_config"));

            if (!isUseFusionSdk) JyLog.e("未找到fssdk_config");
        }

        return isUseFusionSdk;
    }

    public static boolean isUseFusionSdk() {
        return isUseFusionSdk(_activity);
    }

    public static boolean isSdkInitSucc() {
        return FusionSDK.getInstance().isSdkInitSucc();
    }

    public static void initSDK() {
        // 初始化SDK
        try {
            // Without a config asset the SDK is skipped and the game starts as if privacy had
            // already been confirmed.
            if (!isUseFusionSdk()) {
                onPrivacyConfirm(true); // 游戏初始化
                return;
            }

            String tag = FusionConfigHelper.getInstance().getPlatformTag(_activity);
            // A null platform tag falls back to "default" so channel_tag is never null.
            if (tag == null) tag = "default";
            initParams.channel_tag = tag;
            initParams.isbugly = false;
            initParams.bugly_id = "YOUR_BUGLY_APP_ID";
            initParams.isSendActivation = false;
            // The SDK performs its own privacy check, while crash reporting, activation reporting
            // and the phone-state permission check are all turned off.
            initParams.isCheckPrivacy = true;
            initParams.isCheckPhoneStatePermission = false;
            doInitSDK(initParams);
        } catch (Exception e) {
            // Failures are only logged, so a throwing init leaves the game waiting with no further
            // action from here.
            JyLog.e(e.getMessage(), e);
        }
    }

    /**
     * Logs the tag and returns it unchanged.
     */
    private static String checkChannelTag(String tag) {
        JyLog.d(" initParams.channel_tag = " + tag);
        return tag;
    }

    /**
     * Clearing both fields makes login go to the SDK instead of replaying a cached result or being
     * ignored as already in progress.
     */
    public static void reLogin(String jsString) {
        mIsSdkLogining = false;
        mLoginUserInfo = null;

        login(jsString);
    }

    private static void gameManualLogin() {
        // An empty argument makes login skip JSON parsing, so this cannot loop back into
        // gameManualLogin.
        reLogin("");

        // If the earlier init failed, the SDK is initialized again with the same saved initParams;
        // this happens after the login request has already been issued.
        if (!isSdkInitSucc()) {
            JSBridge.appendLogDialog("-----FusionSDK.getInstance().doInitSdk");
            FusionSDK.getInstance().doInitSdk(_activity, initParams);
        }
    }

    /**
     * Values of the "loginType" field in login's JS arguments; any value other than "reLogin", or
     * a missing field, means a normal login.
     */
    public static String SDK_LOGIN_TYPE_LOGIN = "login"; // 默认
    public static String SDK_LOGIN_TYPE_MANUAL_LOGIN = "reLogin";

    /**
     * Decision path, traced: {"loginType":"reLogin"} goes to gameManualLogin; null, "" or {} with
     * no login in progress either replays mLoginUserInfo or starts an SDK login; any call while
     * mIsSdkLogining is true does nothing. JSON parse errors are only logged.
     */
    public static void login(String jsArgs) {
        try
        {
            // Reset even when the SDK is not in use, before the early return.
            isInTheGame = false;

            if (!isUseFusionSdk()) {
                return;
            }

            if (!TextUtils.isEmpty(jsArgs)) {
                JSONObject objArgs = new JSONObject(jsArgs);
                String loginType = objArgs.optString("loginType", SDK_LOGIN_TYPE_LOGIN);
                if (loginType.equals(SDK_LOGIN_TYPE_MANUAL_LOGIN)) {
                    gameManualLogin();
                    return;
                }
            }

            if (mIsSdkLogining == false) {
                if (mLoginUserInfo == null) {
                    // Set before doLogin so repeated calls during the SDK login are ignored until
                    // onSdkLoginSucc clears it.
                    mIsSdkLogining = true;
                    String sdkName = FusionConfigHelper.getInstance().getSdkName();
                    doLogin(sdkName);
                }
                else {
                    onSdkLoginSucc(mLoginUserInfo);
                }
            }

        } catch (Exception e) {
            JyLog.e(e.getMessage(), e);
        }
    }

    public static void clearLoginData() {
        // Sends an empty login to JS first, then drops the cached empty result so the next login
        // goes to the SDK.
        onSdkLoginFailed();

        mLoginUserInfo = null;
        isInTheGame = false;
    }

    public static void onSdkLoginFailed() {
        // Failure is reported through the success path with four empty fields, so JS receives
        // empty nickName, unionUserId and sessionKey.
        LoginUserInfo userInfo = new LoginUserInfo("", "", "", "");
        onSdkLoginSucc(userInfo);
    }

    public static void onSdkLoginSucc(final LoginUserInfo loginUserInfo) {
        // State is updated before the engine check, so a login that arrives too early is still
        // cached and a later login() call replays it to JS.
        mIsSdkLogining = false;
        mLoginUserInfo = loginUserInfo;

        // While the engine is not initialized, the user sees a toast and no JS callback is sent.
        if (ConchJNI.g_bInitialized == false) {
            Toast.makeText(_activity, "正在初始化中,请稍后登录..", Toast.LENGTH_LONG).show();
            JyLog.i("---onSdkLoginSucc 正在初始化中,请稍后登录.. ConchJNI.g_bInitialized == false");
            return;
        }

        JSBridge.m_Handler.post(new Runnable() {
            public void run() {
                try {
                    // The SDK's stored account detail JSON is the base object when present; the
                    // keys put below overwrite any of the same name in it.
                    ApiLoginAccount apiLoginAccount = FsLocalSaveHelper.getInstance().getSdkUserLoginRet();

                    JSONObject objCallBack = null;
                    if (apiLoginAccount.accountDetail != null) {
                        objCallBack = new JSONObject(apiLoginAccount.accountDetail);
                    }
                    else {
                        objCallBack = new JSONObject();
                    }

                    // Both nickName and unionUserId come from the login account; sessionKey
                    // carries the token.
                    objCallBack.put("nickName", loginUserInfo.getLoginAccount());
                    objCallBack.put("unionUserId", loginUserInfo.getLoginAccount());
                    objCallBack.put("sessionKey", loginUserInfo.getToken());
                    objCallBack.put("timeStamp", System.currentTimeMillis());

                    boolean bIsCardVerify = FusionSDK.getInstance().getIsCardVerify();
                    int iCardVerifyAge = FusionSDK.getInstance().getCardVerifyAge();
                    // is_card_verify is sent as the string "true" or "false", while unionage stays
                    // a number.
                    objCallBack.put("is_card_verify", ""+bIsCardVerify + "");
                    objCallBack.put("unionage", iCardVerifyAge);

                    // Each version value is a string, or "0" when the package lookup fails.
                    objCallBack.put("app_version_code", getAppVersionCode(""));
                    objCallBack.put("app_version_name", getAppVersionName(""));

                    JyLog.i("----------------------onSdkLoginSucc objCallBack = " + objCallBack.toString());
                    ExportJavaFunction.CallBackToJS(FunsionSdkUtils.class, "login", objCallBack.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void logOut(String jsArgs) {
        try
        {
            if (!isUseFusionSdk()) {
                return;
            }

            // Clears the session and sends an empty login to JS before the page reload.
            clearLoginData();

            // Reloads the web page inside the Conch engine.
            ConchJNI.RunJS("window.location.reload()");
        } catch (Exception e) {
            JyLog.e(e.getMessage(), e);
        }
    }

    public static void rebootApp(String jsArgs) {
        GameUtils.rebootApp();
    }

    /**
     * Returns the string stored under is_show_reward_video in the SDK login extras, or "false"
     * when that key is absent.
     */
    public static String isShowRewardVideo() {
        String ret = "false";

        if (FsLocalSaveHelper.getInstance().getFsLoginExts().containsKey("is_show_reward_video")) {
            if (FsLocalSaveHelper.getInstance().getFsLoginExts().containsKey("is_show_reward_video")) {
                ret = (String) FsLocalSaveHelper.getInstance().getFsLoginExts().get("is_show_reward_video");
            }
        }

        JyLog.i("isShowRewardVideo = "+ret);
        return ret;
    }

    public static void showRewardVideo(String jsString) {
        try {
            // Malformed JSON is only printed, so no toast appears and no callback reaches JS.
            JSONObject objArgs = new JSONObject(jsString);
            // The ad id is kept in a static field until the callback has sent it; each request
            // puts its own id back before its callback, so each callback reports its own id.
            adId = objArgs.optString("ad_id", "0");
            final String requestAdId = adId;
            _activity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(_activity, "模拟广告点击,showRewardVideo,5秒后返回模拟成功, adId = "+ adId, Toast.LENGTH_LONG).show();
                    JyLog.i("模拟广告点击,showRewardVideo,5秒后返回模拟成功, adId = "+ adId);
                }
            });
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // After 5000 ms the success toast is posted and rewardVideoCallBack(true)
                        // runs on this background thread; an interrupt during the sleep means no
                        // callback is sent.
                        Thread.sleep(5000);
                        _activity.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(_activity, "模拟广告 返回成功", Toast.LENGTH_LONG).show();
                            }
                        });

                        adId = requestAdId;
                        rewardVideoCallBack(true);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * adId is copied when this is called, not when the posted task runs, and then reset to "0"
     * after sending. Example: ad_id "12" gives {"ad_id":"12","ad_info":"true"} to the JS
     * showRewardVideo callback.
     */
    public static void rewardVideoCallBack(final boolean result) {
        JyLog.i("rewardVideoCallBack");
        final String callbackAdId = adId;

        JSBridge.m_Handler.post(new Runnable() {
            public void run() {
                try {
                    JSONObject objCallBack = new JSONObject();
                    objCallBack.put("ad_id", callbackAdId);
                    objCallBack.put("ad_info", ""+result); // true/false
                    JyLog.i("rewardVideoCallBack, objCallBack = "+objCallBack.toString());
                    ExportJavaFunction.CallBackToJS(FunsionSdkUtils.class, "showRewardVideo", objCallBack.toString());

                    adId = "0";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void recharge(String jsArgs) {
        // Uses the stored activity; pay lets a caller supply a different one.
        if (!isUseFusionSdk()) {
            return;
        }

        pay(_activity, jsArgs);
    }

    /**
     * Fields missing from the JSON become defaults: 0 for ints and longs, "" for strings, and NaN
     * for pay_money, which casts to 0. Exceptions are logged and no payment is started.
     */
    public static void pay(Activity act, String jsArgs) {
        try {
            if (!isUseFusionSdk()) {
                return;
            }

            JSONObject objArgs = new JSONObject(jsArgs);
            Log.e("FUSION LOG", "strJsonArgs = "+jsArgs);

            double payMoney = objArgs.optDouble("pay_money");
            FsPayParams payParams = new FsPayParams();
            payParams.setPayCallType(objArgs.optInt("call_type"));
            payParams.setFsBillNo( objArgs.optString("fs_bill_no", "") ); // FuSion订单号
            payParams.setJsPayArgs(objArgs.toString()); // 客户端JS支付参数
            payParams.setPayMoney(payMoney); // 总金额
            String goods_name = objArgs.optString("goods_name");
            payParams.setGoodsName(goods_name);
            String goods_desc = objArgs.optString("goods_desc", "");
            // Example: pay_money 6.5, feename "X" and no goods_desc give "花费6.5元获得6X"; the int
            // cast drops the fraction.
            if (goods_desc == null || goods_desc.equals(""))
            {
                goods_desc = "花费" + payMoney + "元获得" + (int)payMoney + objArgs.optString("feename");
            }
            
            String goods_id = objArgs.optString("goods_id", "");
            // Without goods_id the truncated amount is used, so pay_money 6.5 gives goods_id "6".
            if (goods_id == null || goods_id.equals("")) {
                goods_id = String.valueOf((int)payMoney);
            }

            payParams.setGoodsType(objArgs.optString("goods_type", "0")); // 商品类型
            payParams.setGoodsDesc(goods_desc);
            payParams.setGoodsId(goods_id);
            payParams.setCpNotifyUrl(objArgs.optString("cp_notify_url")); // CP回调地址
            payParams.setCpOrderId(objArgs.optString("cp_order_id")); // CP订单号
            payParams.setExchangeGoldRate(objArgs.optInt("exchange_gol")); // 兑换比例
            payParams.setCpExt(objArgs.optString("ext"));

            GameRoleInfo roleInfo = new GameRoleInfo();
            roleInfo.setRoleID(objArgs.optString("role_id"));
            roleInfo.setRoleName(objArgs.optString("role_name"));
            roleInfo.setRoleLevel(objArgs.optInt("role_level"));
            roleInfo.setServerID(objArgs.optInt("server_id"));
            roleInfo.setServerName(objArgs.optString("server_name"));
            roleInfo.setVipLevel(objArgs.optInt("vip_level"));
            roleInfo.setFamilyName(objArgs.optString("family_name")); // 帮会名称
            roleInfo.setCoinNum(objArgs.optString("userRoleBalance")); // 角色拥有货币数量
            roleInfo.setCreateRoleTime(objArgs.optLong("role_create_time")); // 角色创建时间
            roleInfo.setRolePower(objArgs.optString("power")); // 战力

            doPay(act, payParams, roleInfo);
        } catch (Exception e) {
            JyLog.e(e.getMessage(), e);
        }
    }

    /**
     * Returns false only if a call throws. showGameExitDialog just posts to the UI thread, so the
     * user's choice there is not reflected in the result.
     */
    public static boolean exitSDK() {
        boolean sdkExitRet = true;
        try
        {
            // The SDK's own exit dialog is used when the SDK asks for it; otherwise the game's
            // dialog below is shown.
            if (FusionSDK.getInstance().isShowExitDialog())
            {
                FusionSDK.getInstance().exit(_activity);
            }
            else
            {
                showGameExitDialog(_activity);
            }
        } catch (Exception e) {
            JyLog.e(e.getMessage(), e);
            sdkExitRet = false;
        }

        return sdkExitRet;
    }

    /**
     * Confirming finishes the activity and exits the process; cancelling only closes the dialog.
     */
    public static void showGameExitDialog(final Activity act) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(act);
                builder.setTitle("");
                builder.setMessage("你确定退出游戏吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        act.finish();
                        System.exit(0);
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
                builder.show();
            }
        });
    }
    
    public static void submitGameRoleInfo(String jsArgs) {
        try {
            JSONObject objArgs = new JSONObject(jsArgs);
            // Parsing happens before the SDK check, so malformed JSON is logged even when the SDK
            // is not in use.
            GameRoleInfo roleInfo = newRoleInfo(objArgs);
            roleInfo.setDataType(objArgs.optInt("type")); // 数据类型


            // Without the SDK the method returns here, so isInTheGame stays false and
            // mSplashDialog is kept.
            if (!isUseFusionSdk()) {
                return;
            }

            // A role whose name equals "主公" is only logged and not sent to the SDK, but the state
            // updates below still run.
            if (!roleInfo.getRoleName().equals("主公")) {
                doSubmitGameRoleInfo(roleInfo);
            }
            else {
                JyLog.i("new role");
            }

            // Dropping the splash dialog disables autoSdkLoginAfterSdkInit, which needs
            // mSplashDialog to be non-null.
            MainActivity.mSplashDialog = null;
            isInTheGame = true;
        } catch (Exception e) {
            JyLog.e(e.getMessage(), e);
        }
    }

    /**
     * Builds the role from JSON for submitGameRoleInfo; unlike pay's inline copy it also reads
     * level_up_time and role_category, and it leaves the data type for the caller to set.
     */
    private static GameRoleInfo newRoleInfo(JSONObject objArgs) {
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setCoinNum(objArgs.optString("userRoleBalance")); // 角色拥有货币数量
        roleInfo.setCreateRoleTime(objArgs.optLong("role_create_time")); // 角色创建时间

        roleInfo.setFamilyName(objArgs.optString("family_name")); // 帮会名称
        roleInfo.setLevelupTime(objArgs.optLong("level_up_time")); // 角色升级时间
        roleInfo.setRoleCategory(objArgs.optString("role_category"));

        roleInfo.setRoleID(objArgs.optString("role_id"));
        roleInfo.setRoleLevel(objArgs.optInt("role_level"));
        roleInfo.setRoleName(objArgs.optString("role_name"));
        roleInfo.setServerID(objArgs.optInt("server_id"));
        roleInfo.setServerName(objArgs.optString("server_name"));

        roleInfo.setVipLevel(objArgs.optInt("vip_level"));

        roleInfo.setRolePower(objArgs.optString("power")); // 战力
        
        return roleInfo;
    }


    /**
     * The argument is not read; the SDK user center opens on the stored activity.
     */
    public static void showUserCenter(String jsArgs) {
        try {
            if (!isUseFusionSdk()) {
                return;
            }
            FusionSDK.getInstance().showUserCenter(_activity, true);
        } catch (Exception e) {
            JyLog.e(e.getMessage(), e);
        }
    }

    /**
     * Parsing happens later on mHandler's thread, so errors are only logged there.
     * Boolean.parseBoolean treats anything but "true" (case-insensitive), including a missing
     * is_show, as hide.
     */
    public static void showFloatView(final String strJsonArgs) {
        if (!isUseFusionSdk()) {
            return;
        }

        mHandler.post(new Runnable() {
            public void run() {
                try {
                    JSONObject objArgs = new JSONObject(strJsonArgs);
                    String isShow = objArgs.optString("is_show"); // 是否显示
                    doShowFloatView(Boolean.parseBoolean(isShow));
                } catch (Exception e) {
                    JyLog.e(e.getMessage(), e);
                }
            }
        });
    }

    public static String isSupportMethod(String funcName) {
        // isSdkInitSucc is always reported as supported; every other name is decided by the SDK
        // and returned as "true" or "false".
        if ("isSdkInitSucc".equals(funcName)) {
            return "true";
        }

        return String.valueOf(FusionSDK.getInstance().isSupportMethod(funcName));
    }

    /**
     * The caller's JSONObject is modified: funcName is added on the JSBridge handler thread before
     * it is sent to JS as a callJsFunction callback.
     */
    public static void callGameFunction(String funcName, JSONObject jsonArgs)
    {
        JyLog.i("------FunsionSdkUtils callGameFunction funcName = "+funcName +", jsonArgs = "+jsonArgs.toString());

        JSBridge.m_Handler.post(new Runnable() {
            public void run() {
                try {
                    jsonArgs.put("funcName", funcName);
                    JyLog.i("----------------------callGameFunction objCallBack = " + jsonArgs.toString());
                    ExportJavaFunction.CallBackToJS(FunsionSdkUtils.class, "callJsFunction", jsonArgs.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only parses and logs the reply, then returns ""; malformed JSON is printed.
     */
    public static String onCallGameFunctionCallback(String jsArgs)
    {
        try {
            JSONObject objArgs = new JSONObject(jsArgs);
            String funcName = objArgs.optString("funcName");
            JyLog.i("----------------------onCallGameFunctionCallback objCallBack = " + jsArgs);
           
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Always returns ""; any result reaches JS through the "callFunction" callback. Calls made
     * before the engine has loaded are dropped. A missing func_name or required field throws
     * JSONException, which is printed, and no callback is sent.
     */
    public static String  callFunction(String jsArgs) {
        if (!MainActivity.s_oActivityInstance.isEngineLoad) {
            return "";
        }

        try {
            JSONObject objArgs = new JSONObject(jsArgs);
            String funcName = objArgs.getString("func_name");
            if (funcName.equals("onCallGameFunctionCallback")) {
                onCallGameFunctionCallback(jsArgs);
            }
            else if (funcName.equals("openWebsite")) {
                openWebsite(objArgs.getString("url"));
            }
            else if (funcName.equals("copyUidToApp"))
            {
                copyToClipboard(objArgs.getString("uid"));
            }
            else if (funcName.equals("getDeviceLanguage"))
            {
                // The reply carries func_name so JS can match it to its request.
                String deviceLanguage = getDeviceLanguage(_activity);
                JSONObject objCallBack = new JSONObject();
                objCallBack.put("func_name", funcName);
                objCallBack.put("language", deviceLanguage);
                ExportJavaFunction.CallBackToJS(FunsionSdkUtils.class, "callFunction", objCallBack.toString());
            }
            else {
                // The SDK returns "" or a JSON string; an empty reply becomes an empty object, and
                // func_name is added either way.
                String strRet = FusionSDK.getInstance().callFunction(_activity, funcName, jsArgs);
                // "" 或者 json 字符串
                JSONObject objCallBack = null;
                if (TextUtils.isEmpty(strRet))
                {
                    objCallBack = new JSONObject();
                }
                else
                {
                    objCallBack = new JSONObject(strRet);
                }
                
                objCallBack.put("func_name", funcName);
                ExportJavaFunction.CallBackToJS(FunsionSdkUtils.class, "callFunction", objCallBack.toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return "";
    }
    
    // 初始化SDK
    private static void doInitSDK(FsInitParams initParams) {
        JSBridge.appendLogDialog("-----FusionSDK.getInstance().init");
        // SDK results are delivered to a new FusionSdkListener bound to the stored activity.
        FusionSDK.getInstance().init(_activity, initParams, new FusionSdkListener(_activity));
    }

    // SDK登陆
    private static void doLogin(String sdkName) {
        JSBridge.appendLogDialog("-----FusionSDK.getInstance().login");
        // The sdkName from the config helper selects which channel login runs.
        FusionSDK.getInstance().login(_activity, sdkName);
    }

    // SDK登出
    private static void doLogout() {
        JSBridge.appendLogDialog("-----FusionSDK.getInstance().logout");
        FusionSDK.getInstance().logout(_activity);
    }

    // SDK支付
    private static void doPay(final Activity act, final FsPayParams params, final GameRoleInfo roleInfo)
    {
        JSBridge.appendLogDialog("-----FusionSDK.getInstance().pay");
        FusionSDK.getInstance().pay(act, params, roleInfo);
    }

    // SDK提交角色信息
    private static void doSubmitGameRoleInfo(GameRoleInfo roleInfo)
    {
        JSBridge.appendLogDialog("-----FusionSDK.getInstance().doSubmitGameRoleInfo");
        FusionSDK.getInstance().submitGameRoleInfo(_activity, roleInfo);
    }

    private static void doShowFloatView(boolean isShow) {
        FusionSDK.getInstance().showFloatView(_activity, isShow);
    }

    /**
     * Any exception, such as a missing permission, yields "" rather than propagating.
     */
    public static String getPhoneIMEI() {
        try
        {
            return getPhoneIMEI(_activity);
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * Returns the same value as getPhoneIMEI, which comes from DeviceIdUtil.
     */
    public static String getDeviceId() {
        return getPhoneIMEI();
    }

    public static void showLog(String logType, String tag, String message) {
        // Only "info", "warning" and "error" are logged; any other logType is silently dropped.
        if (logType.equals("info")) {
            Log.i(tag, message);
        }
        else if (logType.equals("warning")) {
            Log.w(tag, message);
        }
        else if (logType.equals("error")) {
            Log.e(tag, message);
        }
    }

    public static void showInfo(String message) {
        JyLog.i(message);
    }

    public static void showWarn(String message) {
        JyLog.w(message);
    }

    public static void showError(String message) {
        JyLog.e(message);
    }

    private static String getPhoneIMEI(Context act) {
        return DeviceIdUtil.getInstance().getDeviceId(act);
    }

    /**
     * The argument is not read; it clears the stored last-update version name in the
     * jy_fs_shared_prefs file, and commit writes it synchronously.
     */
    public static void setForceUpdateDcc(final String jsString) {
        SharedPreferences spSet = MainActivity.s_oActivityInstance.getSharedPreferences("jy_fs_shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spSet.edit();
        editor.putString("app_last_update_version_name", "");
        editor.commit();
    }

    /**
     * Both version getters ignore their argument and return "0" if the package lookup fails.
     */
    public static String getAppVersionCode(String strJsonArgs) {
        String verCode = "0";
        try {
            verCode = "" + MainActivity.s_oActivityInstance.getPackageManager().getPackageInfo(MainActivity.s_oActivityInstance.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return verCode;
    }

    public static String getAppVersionName(String strJsonArgs) {
        String verName = "0";
        try {
            verName = "" + MainActivity.s_oActivityInstance.getPackageManager().getPackageInfo(MainActivity.s_oActivityInstance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return verName;
    }

    public static String getDeviceLanguage(Activity act) {
        return JyUtil.getDeviceLanguage(act);
    }

    public static void showLogDialog(String jsonString)
    {
        JSBridge.showLogDialog(jsonString);
    }

    public static void appendLogDialog(String content)
    {
        JSBridge.appendLogDialog(content);
    }

    /**
     * Always returns an empty string; the argument is not read.
     */
    public static String getExtrasConfig(final String strJsonArgs) {
        return "";
    }

    public static String getVersion() {
        return "1.2.0";
    }

    public interface DelayCallbackCallback {
        public void onCallback(String params);
    }

    /**
     * Runs the callback on the main thread after delayMillis, using a new Handler per call, and
     * gives no way to cancel it.
     */
    public static void delayCallback(long delayMillis, final String params, final DelayCallbackCallback callback)
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(params);
            }
        }, delayMillis);
    }

    public static void openWebsite(String webUrl)
    {
        JyLog.i("-----openWebsite webUrl = "+webUrl );
        if (webUrl == null || webUrl == "") return;
        Intent intent = null;

        try{
            // A URL no activity can open throws from startActivity; the exception is printed and
            // nothing else happens.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(webUrl));

            Activity curActivity = MainActivity.s_oActivityInstance;
            // Nothing is opened when no MainActivity instance exists.
            if (curActivity != null)
            {
                curActivity.startActivity(intent);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void copyToClipboard(String value)
    {
        JyLog.i("-----copyToClipboard text = "+value );
        // Replaces the current clipboard content with the value as plain text under the label
        // "label".
        ClipboardManager cm = (ClipboardManager)_activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("label", value);
        cm.setPrimaryClip(mClipData);
    }
}

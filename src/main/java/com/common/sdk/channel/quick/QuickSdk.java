package com.common.sdk.channel.quick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.sdk.framework.http.HttpCallBack;
import com.common.sdk.framework.interfaces.ResultCallback;
import com.common.sdk.m.controller.PlatformCore;
import com.common.sdk.m.http.MReqPublic;
import com.common.sdk.m.interfaces.MLoginCallback;
import com.common.sdk.m.model.constant.MsdkConstant;
import com.common.sdk.m.utils.MViewUtil;
import com.common.sdk.open.utils.C;
import com.mxyzjlwuc.Extend;
import com.mxyzjlwuc.Payment;
import com.mxyzjlwuc.Platform;
import com.mxyzjlwuc.Sdk;
import com.mxyzjlwuc.User;
import com.mxyzjlwuc.entity.GameRoleInfo;
import com.mxyzjlwuc.entity.OrderInfo;
import com.mxyzjlwuc.entity.UserInfo;
import com.mxyzjlwuc.notifier.ExitNotifier;
import com.mxyzjlwuc.notifier.InitNotifier;
import com.mxyzjlwuc.notifier.LoginNotifier;
import com.mxyzjlwuc.notifier.LogoutNotifier;
import com.mxyzjlwuc.notifier.PayNotifier;
import com.mxyzjlwuc.notifier.SwitchAccountNotifier;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class QuickSdk extends PlatformCore {
    private Activity activity;
    private final String PlatformName = this.getClass().getSimpleName() + C.o("");
    //上报数据
    private HashMap<String, String> roleData = new HashMap<>();

    @Override
    public void mInit(Context context) {
        super.mInit(context);
        this.activity = (Activity) context;
        sendLog(PlatformName + C.o(""));
        Sdk.getInstance().onCreate(activity);
        initNotifier();
        detailInit();
    }

    @Override
    public void mUserLogin(Context context) {
        super.mUserLogin(context);
        sendLog(PlatformName + C.o(""));
        isPlatformSwitch = false;
        detailUserLogin();
    }

    @Override
    public void mUserLogout(Context context) {
        super.mUserLogout(context);
        sendLog(PlatformName + C.o(""));
        detailUserLogout();
    }

    @Override
    public void mUserSwitch(Context context) {
        super.mUserSwitch(context);
        sendLog(PlatformName + C.o(""));
        isPlatformSwitch = true;
        detailUserSwitch();
    }

    @Override
    public void mUserPay(Context context, HashMap<String, String> payData) {
        super.mUserPay(context, payData);
        sendLog(PlatformName + C.o(""));
        detailUserPay(payData);
    }

    @Override
    public void mExitGame(Context context) {
        super.mExitGame(context);
        sendLog(PlatformName + C.o(""));
        detailExitGame();
    }

    @Override
    public void mRoleCreate(HashMap<String, String> roleData) {
        super.mRoleCreate(roleData);
        sendLog(PlatformName + C.o(""));
        submitRoleData(roleData, C.o(""));
    }

    @Override
    public void serverSelect(HashMap<String, String> roleData) {
        super.serverSelect(roleData);
        sendLog(PlatformName + C.o(""));
        submitRoleData(roleData, C.o(""));
    }

    @Override
    public void mRoleEnterGame(HashMap<String, String> roleData) {
        super.mRoleEnterGame(roleData);
        sendLog(PlatformName + C.o(""));
        submitRoleData(roleData, C.o(""));
    }

    @Override
    public void mRoleUpgrade(HashMap<String, String> roleData) {
        super.mRoleUpgrade(roleData);
        sendLog(PlatformName + C.o(""));
        submitRoleData(roleData, C.o(""));
    }


    @Override
    public void mRoleUpdate(HashMap<String, String> roleData) {
        super.mRoleUpdate(roleData);
        sendLog(PlatformName + C.o(""));
        submitRoleData(roleData, C.o(""));
    }

    @Override
    public void mOnRestart() {
        super.mOnRestart();
        sendLog(PlatformName + C.o(""));
        Sdk.getInstance().onRestart(activity);
    }

    @Override
    public void mOnStart() {
        super.mOnStart();
        sendLog(PlatformName + C.o(""));
        Sdk.getInstance().onStart(activity);
    }

    @Override
    public void mOnResume() {
        super.mOnResume();
        sendLog(PlatformName + C.o(""));
        Sdk.getInstance().onResume(activity);
    }

    @Override
    public void mOnPause() {
        super.mOnPause();
        sendLog(PlatformName + C.o(""));
        Sdk.getInstance().onPause(activity);
    }

    @Override
    public void mOnStop() {
        super.mOnStop();
        sendLog(PlatformName + C.o(""));
        Sdk.getInstance().onStop(activity);
    }

    @Override
    public void mOnDestroy() {
        super.mOnDestroy();
        sendLog(PlatformName + C.o(""));
        Sdk.getInstance().onDestroy(activity);
    }

    @Override
    public void mOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.mOnActivityResult(requestCode, resultCode, data);
        sendLog(PlatformName + C.o(""));
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.mOnRequestPermissionsResult(requestCode, permissions, grantResults);
        sendLog(PlatformName + C.o(""));
    }

    @Override
    public void mOnNewIntent(Intent intent) {
        super.mOnNewIntent(intent);
        sendLog(PlatformName + C.o(""));
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void mOnConfigurationChanged(Configuration newConfig) {
        super.mOnConfigurationChanged(newConfig);
        sendLog(PlatformName + C.o(""));
    }

    private boolean isPlatformInitSuccess = false;
    private boolean isLogin = false;
    private boolean isPlatformSwitch = false;
    private long switchTime = 0;

    private void detailInit() {
        if (isPlatformInitSuccess) {
            sendLog(C.o(""));
            getPlatformCallBack().onInitSuccess();
        } else {
            String pc = getPlatformConfig().getPropValue(C.o(""));
            String pk = getPlatformConfig().getPropValue(C.o(""));
            sendLog(C.o("") + pc);
            Sdk.getInstance().init(activity, pc, pk);
        }
    }

    private void detailUserLogin() {
        if (isPlatformInitSuccess) {
            User.getInstance().login(activity);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    detailUserLogin();
                }
            }, 1000);
        }
    }

    private void detailUserLogout() {
        User.getInstance().logout(activity);
    }

    private void detailUserSwitch() {
        if (isLogin) {
            switchTime = System.currentTimeMillis();
            detailUserLogout();
        } else {
            detailUserLogin();
        }
    }

    private void detailUserPay(HashMap<String, String> payData) {
        //Sdk支付
        try {
            String payOrderCchData = payData.get(MsdkConstant.PAY_ORDER_CCH_DATA);
            JSONObject payExt = new JSONObject(payOrderCchData);
            String payRolePartyName = payExt.optString(MsdkConstant.SUBMIT_ROLE_PARTYNAME,C.o(""));

            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(payData.get(MsdkConstant.PAY_SERVER_ID));
            gameRoleInfo.setServerName(payData.get(MsdkConstant.PAY_SERVER_NAME));
            gameRoleInfo.setGameRoleName(payData.get(MsdkConstant.PAY_ROLE_NAME));
            gameRoleInfo.setGameRoleID(payData.get(MsdkConstant.PAY_ROLE_ID));
            gameRoleInfo.setGameUserLevel(payData.get(MsdkConstant.PAY_ROLE_LEVEL));
            gameRoleInfo.setVipLevel(getValue(roleData, MsdkConstant.SUBMIT_ROLE_VIP,C.o("")));
            gameRoleInfo.setGameBalance(getValue(roleData, MsdkConstant.SUBMIT_ROLE_BALANCE,C.o("")));
            gameRoleInfo.setPartyName(payRolePartyName);
            gameRoleInfo.setRoleCreateTime(getValue(roleData, MsdkConstant.SUBMIT_TIME_CREATE));
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setCpOrderID(payData.get(MsdkConstant.PAY_ORDER_NO_M));

            orderInfo.setGoodsName(payData.get(MsdkConstant.PAY_ORDER_NAME));
            orderInfo.setAmount(Double.parseDouble(payData.get(MsdkConstant.PAY_MONEY)));
            orderInfo.setCount(payExt.optInt(C.o(""), 1));
            orderInfo.setGoodsID(payExt.optString(C.o(""), C.o("")));
            orderInfo.setGoodsDesc(payExt.optString(C.o("")));
            orderInfo.setExtrasParams(payExt.optString(C.o(""), C.o("")));

            //扩展信息，透传支付结果时使用
            try {
                Bundle bundle = new Bundle();
                bundle.putString(C.o(""), payData.get(MsdkConstant.PAY_MONEY));
                bundle.putString(C.o(""), payData.get(MsdkConstant.PAY_ORDER_NO_M));
                bundle.putString(C.o(""), payData.get(MsdkConstant.PAY_ORDER_NAME));
                bundle.putString(C.o(""), payData.get(MsdkConstant.PAY_ROLE_ID));
                bundle.putString(C.o(""), payData.get(MsdkConstant.PAY_ROLE_NAME));
                bundle.putString(C.o(""), payData.get(MsdkConstant.PAY_ROLE_LEVEL));
                bundle.putString(C.o(""), payData.get(MsdkConstant.PAY_SERVER_ID));
                bundle.putString(C.o(""), payData.get(MsdkConstant.PAY_SERVER_NAME));
                bundle.putString(C.o(""),C.o(""));
                bundle.putString(C.o(""),C.o(""));
                payInfoCache.put(payData.get(MsdkConstant.PAY_ORDER_NO_M), bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //订单
            Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
        } catch (Exception e) {
            e.printStackTrace();
            this.getPlatformCallBack().onPayFail(C.o(""));
        }
    }

    private void detailExitGame() {
        if(Platform.getInstance().isShowExitDialog()){
            Sdk.getInstance().exit(activity);
        }else {
            MViewUtil.showAndoridExit(activity, new ResultCallback() {
                @Override
                public void onSuccess() {
                    getPlatformCallBack().onExitGameSuccess();
                    Sdk.getInstance().exit(activity);
                }

                @Override
                public void onFail(String msg) {
                    getPlatformCallBack().onExitGameFail();
                }
            });
        }
    }

    private Map<String, Bundle> payInfoCache = new ConcurrentHashMap<>();

    //上报
    private void submitRoleData(HashMap<String, String> roleData, String type) {
        try {
            this.roleData = roleData;
            sendLog(PlatformName + C.o("") + type + C.o("") + roleData.toString());
            String roleId = getValue(roleData, MsdkConstant.SUBMIT_ROLE_ID);
            String roleLevel = getValue(roleData, MsdkConstant.SUBMIT_ROLE_LEVEL);
            String roleName = getValue(roleData, MsdkConstant.SUBMIT_ROLE_NAME);
            String serverId = getValue(roleData, MsdkConstant.SUBMIT_SERVER_ID);
            String serverName = getValue(roleData, MsdkConstant.SUBMIT_SERVER_NAME);
            String roleCreateTime = getValue(roleData, MsdkConstant.SUBMIT_TIME_CREATE);
            String roleVip = getValue(roleData, MsdkConstant.SUBMIT_ROLE_VIP);
            String roleBalance = getValue(roleData, MsdkConstant.SUBMIT_ROLE_BALANCE,C.o(""));
            String rolePartyName = getValue(roleData, MsdkConstant.SUBMIT_ROLE_PARTYNAME,C.o(""));
            String roleFightValue = getValue(roleData, MsdkConstant.SUBMIT_ROLE_FIGHTVALUE,C.o(""));
            // 构建游戏角色信息
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(serverId);
            gameRoleInfo.setServerName(serverName);
            gameRoleInfo.setGameRoleName(roleName);
            gameRoleInfo.setGameRoleID(roleId);
            gameRoleInfo.setGameBalance(roleBalance);
            gameRoleInfo.setGameRolePower(roleFightValue);
            gameRoleInfo.setVipLevel(roleVip);
            gameRoleInfo.setGameUserLevel(roleLevel);
            gameRoleInfo.setPartyName(rolePartyName);
            gameRoleInfo.setRoleCreateTime(roleCreateTime);
            // 创建角色时上报为新角色，进入游戏、升级、更新时上报为已有角色，选服不上报
            if (type.equals(C.o(""))) {
                User.getInstance().setGameRoleInfo(activity,gameRoleInfo,true);
            } else if (type.equals(C.o(""))
                    || type.equals(C.o(""))
                    || type.equals(C.o(""))) {
                User.getInstance().setGameRoleInfo(activity,gameRoleInfo,false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendLog(PlatformName + C.o(""));
        }
    }

    private void initNotifier() {
        //初始化
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                isPlatformInitSuccess = true;
                getPlatformCallBack().onInitSuccess();
            }

            @Override
            public void onFailed(String msg, String trace) {
                if(C.o("").equals(quick_hw)){
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendLog(C.o(""));
                            detailInit();
                        }
                    },1000);
                }else {
                    isPlatformInitSuccess = false;
                    getPlatformCallBack().onInitFail(msg);
                }
            }
        });

        //登录
        Platform.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                sendLog(PlatformName + C.o(""));
                HashMap<String, String> data = new HashMap<>();
                data.put(C.o(""), userInfo.getToken());
                data.put(C.o(""), userInfo.getUID());
                data.put(C.o(""), String.valueOf(Extend.getInstance().getChannelType()));
                checkToken(data);
            }

            @Override
            public void onCancel() {
                isLogin = false;
                getPlatformCallBack().onLoginFail(MsdkConstant.CALLBACK_LOGIN_CANCEL);
            }

            @Override
            public void onFailed(String msg, String trace) {
                isLogin = false;
                getPlatformCallBack().onLoginFail(msg);
            }
        });

        //注销
        Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                if (System.currentTimeMillis() - switchTime < 500) {
                    User.getInstance().login(activity);
                } else {
                    isLogin = false;
                    getPlatformCallBack().onLogoutSuccess();
                }
            }

            @Override
            public void onFailed(String msg, String trace) {
                getPlatformCallBack().onLogoutFail(msg);
            }
        });

        //切换账号
        Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                sendLog(PlatformName + C.o(""));
                isLogin = false;
                getPlatformCallBack().onLogoutSuccess();
            }

            @Override
            public void onFailed(String msg, String trace) {
                handleLoginAndSwitchCallbackFail(true, msg);
            }

            @Override
            public void onCancel() {
                handleLoginAndSwitchCallbackCancel(true);
            }
        });

        //支付
        Platform.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderId, String cpOrderId, String customInfo) {
                sendLog(PlatformName + C.o("") + sdkOrderId + C.o("") + cpOrderId);
                //校验
                if (payInfoCache.containsKey(cpOrderId)) {
                    try {
                        Bundle bundle = payInfoCache.get(cpOrderId);
                        payInfoCache.remove(cpOrderId);
                        getPlatformCallBack().onPaySuccess(bundle==null?new Bundle():bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String cpOrderId, String errCode, String errMsg) {
                sendLog(PlatformName + C.o("") + errCode);
                getPlatformCallBack().onPayFail(C.o("") + errCode);
                try {
                    payInfoCache.remove(cpOrderId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(String cpOrderId) {
                sendLog(PlatformName + C.o(""));
                getPlatformCallBack().onPayFail(C.o(""));
                try {
                    payInfoCache.remove(cpOrderId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //官方退出
        Platform.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                getPlatformCallBack().onExitGameSuccess();
            }

            @Override
            public void onFailed(String msg, String trace) {
                getPlatformCallBack().onExitGameFail();
            }
        });
    }

    private void checkToken(HashMap<String, String> params) {
        sendLog(C.o("") + params.keySet().toString());
        MReqPublic.mLogin(activity, mapToJson(params), new HttpCallBack() {
            @Override
            public void onSuccess(String info) {
                mLoginSuccess(info, new MLoginCallback() {
                    @Override
                    public void onSuccess(Bundle extras) {
                        isLogin = true;
                        handleLoginAndSwitchCallbackBundle(isPlatformSwitch,extras);
                    }

                    @Override
                    public void onFail(String msg) {
                        isLogin = false;
                        handleLoginAndSwitchCallbackFail(isPlatformSwitch, msg);
                    }

                    @Override
                    public void onSwitch() {

                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
                isLogin = false;
                handleLoginAndSwitchCallbackFail(isPlatformSwitch, msg);
            }
        }, false);
    }

    private String quick_hw = C.o("");
    /**********
     * 入参
     **********/
    private String getValue(Map<String, String> map, String key) {
        return getValue(map,key,C.o(""));
    }

    private String getValue(Map<String, String> map, String key, String df) {
        if (map != null && map.containsKey(key)) {
            String s = map.get(key);
            if (null != s && !TextUtils.isEmpty(s)) {
                return s;
            }
        }
        return df;
    }

    private int getIntValue(Map<String, String> map, String key) {
        return getIntValue(map,key,0);
    }

    private int getIntValue(Map<String, String> map, String key, int df) {
        return (int) getLongValue(map, key, df);
    }

    private long getLongValue(Map<String, String> map, String key) {
        return getLongValue(map,key,0);
    }

    private long getLongValue(Map<String, String> map, String key, long df) {
        if (map != null && map.containsKey(key)) {
            String s = map.get(key);
            if (null != s && !TextUtils.isEmpty(s)) {
                try {
                    df = Long.parseLong(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return df;
    }

    private float getFloatValue(Map<String, String> map, String key) {
        return getFloatValue(map,key,0f);
    }

    private float getFloatValue(Map<String, String> map, String key, float df) {
        return (float) getDoubleValue(map, key, df);
    }

    private double getDoubleValue(Map<String, String> map, String key) {
        return getDoubleValue(map,key,0);
    }

    private double getDoubleValue(Map<String, String> map, String key, double df) {
        if (map != null && map.containsKey(key)) {
            String s = map.get(key);
            if (null != s && !TextUtils.isEmpty(s)) {
                try {
                    df = Double.parseDouble(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return df;
    }

    @Override
    public void sendLog(String log) {
        try {
            if(!log.startsWith(PlatformName)){
                log = PlatformName + log;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.sendLog(log);
    }
}

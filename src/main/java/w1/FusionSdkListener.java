/*
 * Receives the fusion SDK's callbacks for one activity and passes most of them on to static
 * FunsionSdkUtils methods, logging most through JyLog. Privacy results, init success, login
 * success and failure, logout and game-function calls are forwarded. Init failure, pay success and
 * pay failure are only logged. Exit finishes the activity given to the constructor.
 */
package w1;

import android.app.Activity;
import android.os.Bundle;

import com.oblelio.fusionsdk.FusionSDKListener;
import com.oblelio.fusionsdk.entity.LoginUserInfo;
import com.oblelio.fusionsdk.util.JyLog;

import org.json.JSONObject;

public class FusionSdkListener implements FusionSDKListener {
    private Activity _activity;

    public FusionSdkListener(Activity activity) {
        _activity = activity;
    }

    @Override
    public void onPrivacyResult(boolean agreed) {
        FunsionSdkUtils.onPrivacyConfirm(agreed);
    }

    @Override
    public void onInitSuccess() {
        JyLog.i("-----FusionSdkListener onInitSuccess");
        // A successful init is what starts the automatic SDK login.
        FunsionSdkUtils.autoSdkLoginAfterSdkInit();
    }

    @Override
    public void onInitFailed(String msg) {
        JyLog.e("-----FusionSdkListener onInitFailed msg = " + msg);
    }

    @Override
    public void onLoginSuccess(LoginUserInfo userInfo) {
        JyLog.i("-----FusionSdkListener onLoginSuccess account = " + userInfo.getLoginAccount());
        FunsionSdkUtils.onSdkLoginSucc(userInfo);
    }

    @Override
    public void onLoginFailed(String msg) {
        JyLog.e("-----FusionSdkListener onLoginFailed msg = " + msg);
        FunsionSdkUtils.onSdkLoginFailed();
    }

    @Override
    public void onLogout() {
        JyLog.i("-----FusionSdkListener onLogout");
        // The argument is empty; per FusionSdkTest, logOut("") reloads the game page and sends an
        // empty login to the script.
        FunsionSdkUtils.logOut("");
    }

    @Override
    public void onPaySuccess(Bundle extras) {
        JyLog.i("-----FusionSdkListener onPaySuccess extras = " + extras);
    }

    @Override
    public void onPayFailed(String msg) {
        JyLog.e("-----FusionSdkListener onPayFailed msg = " + msg);
    }

    @Override
    public void onExit() {
        JyLog.i("-----FusionSdkListener onExit");
        // Only this activity is finished here; the process is not killed.
        _activity.finish();
    }

    @Override
    public void onCallGameFunction(String funcName, JSONObject args) {
        FunsionSdkUtils.callGameFunction(funcName, args);
    }
}

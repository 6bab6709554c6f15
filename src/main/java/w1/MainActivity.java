/*
 * Launcher activity. onCreate records itself in a static field, shows the splash and starts SDK
 * setup through FunsionSdkUtils.initCreate. Once privacy is confirmed, onPrivacyConfirm builds the
 * LayaConch5 engine, makes its layout the content view, marks the engine as loaded and dismisses
 * the splash. Every lifecycle, result, intent, permission and configuration callback after it
 * calls the superclass first and then the FusionSDK singleton method of the same name, so the
 * channel SDK sees those events in the same order the activity does.
 */
package w1;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.oblelio.fusionsdk.FusionSDK;

import eldetia.game.conch.LayaConch5;

public class MainActivity extends Activity {
    /**
     * Static so that static helpers such as JSBridge and GameUtils can reach the activity; null
     * until onCreate runs.
     */
    public static MainActivity s_oActivityInstance = null;
    public static SplashDialog mSplashDialog = null;

    public LayaConch5 mLayaEngine = null;
    /**
     * Set true only after the engine exists; FunsionSdkUtilsTest shows that script calls to the
     * game are dropped while it is false.
     */
    public boolean isEngineLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that code started by initCreate can already find the activity.
        s_oActivityInstance = this;

        // The splash stays up until the engine's game view replaces it.
        mSplashDialog = new SplashDialog(this);
        // Showing the splash also sets its canSdkLogin flag, which the automatic login waits for.
        mSplashDialog.show();

        FunsionSdkUtils.initCreate(this);
    }

    /**
     * Runs once privacy is accepted: starts the engine and shows its game view.
     */
    public void onPrivacyConfirm() {
        // Creates the engine only after privacy is accepted.
        mLayaEngine = new LayaConch5(this);
        setContentView(mLayaEngine.getAbsLayout());
        isEngineLoad = true;

        // The splash reference is static and can be cleared elsewhere (QuickSdkTest sees it null),
        // so it is checked.
        if (mSplashDialog != null) {
            mSplashDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        FusionSDK.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        FusionSDK.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FusionSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        FusionSDK.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        FusionSDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FusionSDK.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FusionSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FusionSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FusionSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FusionSDK.getInstance().onConfigurationChanged(newConfig);
    }
}

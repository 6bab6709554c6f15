package w1;

import android.app.Dialog;
import android.content.Context;

import com.oblelio.h5arpg.x2.fusionlib.R;

public class SplashDialog extends Dialog {
    // Set once the splash is on screen; the automatic SDK login waits for it.
    public boolean canSdkLogin = false;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        setContentView(R.layout.splash_dialog);
        // Not cancelable, so Back cannot close the splash before the game view replaces it.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        canSdkLogin = true;
    }
}

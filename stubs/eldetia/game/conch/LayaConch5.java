// Stand-in for the native engine's Java host: the game view and what the engine calls back.
package eldetia.game.conch;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.AbsoluteLayout;

import eldetia.game.browser.ConchJNI;
import eldetia.game.browser.video.RenderTargetListener;
import eldetia.game.browser.video.VideoRenderer;

public class LayaConch5 implements RenderTargetListener {
    private static final String TAG = "LayaConch5";

    private Activity activity;
    private AbsoluteLayout layout;

    public LayaConch5(Activity activity) {
        this.activity = activity;
        this.layout = new AbsoluteLayout(activity);
        this.layout.setOnGenericMotionListener(new JoystickMotionListener(this));
        ConchJNI.g_bInitialized = true;
    }

    public AbsoluteLayout getAbsLayout() {
        return layout;
    }

    public void alert(String message, int type) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new AlertClickListener(this, type))
                .show();
    }

    public VideoRenderer openVideoTarget() {
        VideoRenderer renderer = new VideoRenderer(activity, layout);
        renderer.addListener(this);
        return renderer;
    }

    @Override
    public void onRenderTargetCreated() {
        Log.i(TAG, "onRenderTargetCreated");
    }

    public void game_plugin_exitGame() {
        activity.finish();
    }
}

/*
 * Robolectric tests of the LayaConch5 engine's input, alerts and video target after GameStart
 * boots the app. Results are read from messages logged under ConchJNI and LayaConch5. event builds
 * a one-pointer MotionEvent from a chosen source, and clickAlert raises an engine alert of a given
 * type, presses its positive button, runs the main looper and checks that the dialog closed.
 */
package eldetia.game.conch;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.TextureView;
import android.widget.AbsoluteLayout;
import eldetia.game.browser.video.VideoRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import w1.GameStart;
import w1.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    /**
     * Each message is followed by a bar, so no messages gives "" and one message gives "msg|".
     */
    private static String log(String tag) {
        String s = "";
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag)) s += i.msg + "|";
        return s;
    }

    private static MotionEvent event(int action, int source) {
        MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        int[] axes = {0, 1, 11, 14, 17, 18};
        // Axis i gets the value i + 1, so the six listed axes hold 1.0 to 6.0 in array order,
        // which matches the expected handleJoystickEvent line.
        for (int i = 0; i < 6; i++) c.setAxisValue(axes[i], i + 1);
        MotionEvent e = MotionEvent.obtain(0, 0, action, 1, new MotionEvent.PointerProperties[] {p},
                new MotionEvent.PointerCoords[] {c}, 0, 0, 1, 1, 0, 0, source, 0);
        e.setSource(source);
        return e;
    }

    private static void clickAlert(LayaConch5 engine, int type) {
        engine.alert("m", type);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        GameStart.idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void joystickMovesReachEngineAndAlertButtonsAct() throws Exception {
        MainActivity a = GameStart.start();
        AbsoluteLayout view = a.mLayaEngine.getAbsLayout();
        ShadowLog.clear();
        view.dispatchGenericMotionEvent(event(MotionEvent.ACTION_MOVE, InputDevice.SOURCE_JOYSTICK));
        view.dispatchGenericMotionEvent(event(MotionEvent.ACTION_MOVE, InputDevice.SOURCE_MOUSE));
        view.dispatchGenericMotionEvent(event(MotionEvent.ACTION_SCROLL, InputDevice.SOURCE_JOYSTICK));
        // Only the joystick move reaches the engine; the mouse move and the joystick scroll log
        // nothing.
        assertEquals("handleJoystickEvent: 1.0,2.0,3.0,4.0,5.0,6.0|", log("ConchJNI"));

        ShadowLog.clear();
        // A type 3 alert's button calls nothing in ConchJNI.
        clickAlert(a.mLayaEngine, 3);
        assertEquals("", log("ConchJNI"));
        // A type 1 button sends alertCallback and leaves the activity running, while a type 2
        // button finishes it.
        clickAlert(a.mLayaEngine, 1);
        assertEquals("alertCallback|", log("ConchJNI"));
        assertFalse(a.isFinishing());
        clickAlert(a.mLayaEngine, 2);
        assertTrue(a.isFinishing());
    }

    @Test
    public void videoTargetLivesOnGameLayout() throws Exception {
        MainActivity a = GameStart.start();
        AbsoluteLayout layout = a.mLayaEngine.getAbsLayout();
        // The new TextureView is expected at index n, right after the existing children.
        int n = layout.getChildCount();
        VideoRenderer r = a.mLayaEngine.openVideoTarget();
        // The view is added by a runnable posted to the UI thread, so the looper must run first.
        GameStart.idle();
        TextureView t = (TextureView) layout.getChildAt(n);
        AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) t.getLayoutParams();
        Bitmap frame = r.getFrame();
        // The view is laid out at the same size as the frame bitmap.
        assertEquals(frame.getWidth(), p.width);
        assertEquals(frame.getHeight(), p.height);
        // No frame is ready before a surface exists.
        assertFalse(r.isFrameReady());

        ShadowLog.clear();
        // Calls the listener directly to stand for the surface becoming available. The renderer
        // then logs onRenderTargetCreated, has a surface and reports a frame.
        t.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), p.width, p.height);
        assertEquals("onRenderTargetCreated|", log("LayaConch5"));
        assertNotNull(r.getSurface());
        assertTrue(r.isFrameReady());
        // The same bitmap is returned, and reading it clears the ready flag.
        assertSame(frame, r.getFrame());
        assertFalse(r.isFrameReady());

        // A non-positive width keeps the old one, so a later resize still works.
        r.setWidth(0);
        // Height 50 is applied, while the earlier width 0 left the width unchanged.
        r.setHeight(50);
        assertEquals(p.width, r.getFrame().getWidth());
        assertEquals(50, r.getFrame().getHeight());

        // Dispose also removes the view through the UI thread, bringing the child count back to n.
        r.dispose();
        GameStart.idle();
        assertEquals(n, layout.getChildCount());
    }
}

/*
 * Video render target contract: placement and size setters, a Surface to draw into, and a polled
 * Bitmap frame.
 */
package eldetia.game.browser.video;

import android.graphics.Bitmap;
import android.view.Surface;

public interface RenderTarget {
    void dispose();

    void setX(int x);

    void setY(int y);

    boolean isFrameReady();

    Bitmap getFrame();

    void setWidth(int width);

    Surface getSurface();

    void setHeight(int height);
}

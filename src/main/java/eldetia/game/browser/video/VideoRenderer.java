/*
 * Gives video a render target backed by a TextureView. The constructor sizes an ARGB bitmap to the
 * display and posts a ViewCreator built from this renderer to the UI thread. The surface-texture
 * callbacks create the Surface and raise a frame-ready flag, and getFrame copies the view's
 * current image into the bitmap and lowers the flag. Listeners are told once the surface exists,
 * and dispose posts a ViewRemover that removes the view and releases the surface.
 */
package eldetia.game.browser.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

public final class VideoRenderer implements TextureView.SurfaceTextureListener, RenderTarget {

	private ArrayList<RenderTargetListener> listeners = new ArrayList<>();
	
	TextureView textureView;
	int width, height;
	Surface surface;
	Bitmap frame;
	
	Context context;
	
	
	AbsoluteLayout layout = null;
	
	/**
	 * Set when the surface becomes available or updates and cleared by each getFrame, so callers
	 * can poll isFrameReady before copying.
	 */
	private boolean frameReady;

	public VideoRenderer(Context context,AbsoluteLayout layout) {
		super();
		this.context = context;
		this.layout = layout;
		frameReady = false;
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// The starting size is the default display's, so a 1080x1920 screen gives a 1080x1920
		// bitmap.
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;
		
		this.frame = Bitmap.createBitmap(displayMetrics.widthPixels, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888);
		
		((Activity) context).runOnUiThread(new ViewCreator(this,this));
	}

	@Override
	public void dispose() {

		Log.i("LayaVideo","[Debug][Video] dispose");
		
		((Activity) context).runOnUiThread(new ViewRemover(this));
	}

	@Override
	public void setX(int x) {
		
	}

	public void addListener(RenderTargetListener listener) {
		this.listeners.add(listener);
	}
	@Override
	public void setY(int y) {
	}

	@Override
	public boolean isFrameReady() {
		return frameReady;
	}
	@Override
	public Bitmap getFrame() {
		
		frameReady = false;
		
		// Copies the view's content into the existing bitmap at the bitmap's size; textureView
		// must already be assigned and is nulled again by dispose.
		textureView.getBitmap(frame);
		return frame;
	}
	@Override
	public void setWidth(int width) {
		if(this.width!=width){
			// the frame bitmap follows the new width; a non-positive width keeps the old one
			this.frame = Bitmap.createBitmap(width > 0 ? width : this.width, this.height,Bitmap.Config.ARGB_8888);
			this.width = width > 0 ? width : this.width;
		}
	
	}
	@Override
	public Surface getSurface() {
		return surface;
	}
	@Override
	public void setHeight(int height) {
		if(this.height!=height){
			// the frame bitmap follows the new height; a non-positive height keeps the old one
			this.frame = Bitmap.createBitmap(this.width, height > 0 ? height : this.height,Bitmap.Config.ARGB_8888);
			this.height = height > 0 ? height : this.height;
		}
	}

	
	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
			int height) {
		// Wraps the texture in the Surface that getSurface returns, then notifies listeners in the
		// order they were added.
		this.surface = new Surface(surface);
		
		frameReady = true;
		
		for(int i=0; i<this.listeners.size(); ++i) {
			this.listeners.get(i).onRenderTargetCreated();
		}
	}


	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Returning true lets TextureView release the SurfaceTexture once its view is gone.
		return true;
	}

	public void onSurfaceTextureSizeChanged(SurfaceTexture surface,
			int width, int height) {
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
		frameReady = true;
	}
}

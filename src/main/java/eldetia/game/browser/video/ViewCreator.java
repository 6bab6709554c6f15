package eldetia.game.browser.video;

import android.view.TextureView;
import android.widget.AbsoluteLayout;

final class ViewCreator implements Runnable {
    private VideoRenderer renderer;
    private TextureView.SurfaceTextureListener listener;
    ViewCreator(VideoRenderer renderer, TextureView.SurfaceTextureListener listener) {
    	this.renderer = renderer;
    	this.listener = listener;
    }

	@Override
	public final void run() {
		
		// This runs on the UI thread through runOnUiThread, because views may only be added
		// there. The view starts at the top left corner at the renderer's size.
		TextureView view = new TextureView(this.renderer.context);
		view.setSurfaceTextureListener(listener);
		this.renderer.layout.addView(view, new AbsoluteLayout.LayoutParams(renderer.width, renderer.height, 0, 0));
		// Stored only after addView, so a non-null textureView here is a view already placed in
		// the layout.
		this.renderer.textureView = view;
	}
}

/*
 * Run on the UI thread by dispose, it detaches the renderer's TextureView from its layout,
 * releases any surface, and nulls the view, bitmap and surface.
 */
package eldetia.game.browser.video;

final class ViewRemover implements Runnable {
    private VideoRenderer renderer;
    ViewRemover(VideoRenderer renderer) {
    	this.renderer = renderer;
    }
    
	@Override
	public final void run() {
		
		this.renderer.layout.removeView(renderer.textureView);
		this.renderer.textureView = null;
		this.renderer.frame = null;
		if (this.renderer.surface != null) {
			this.renderer.surface.release();
		}
		this.renderer.surface = null;
	}
}

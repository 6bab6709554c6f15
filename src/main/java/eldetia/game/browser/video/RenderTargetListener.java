package eldetia.game.browser.video;

/**
 * EngineTest expects exactly one such call after the surface becomes available.
 */
public interface RenderTargetListener {
    // Called once the target's surface exists, so getSurface returns it.
    void onRenderTargetCreated();
}

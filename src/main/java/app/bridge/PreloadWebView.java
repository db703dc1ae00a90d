package app.bridge;

/**
 * The page preloader (BridgeAction kind 1).
 */
public class PreloadWebView extends BridgeAction {
    public PreloadWebView() {
        super(1);
    }
}

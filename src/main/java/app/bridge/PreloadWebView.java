package app.bridge;

/**
 * InstallerBridge's name for the page preloader (BridgeAction kind 1).
 */
public class PreloadWebView extends BridgeAction {
    public PreloadWebView() {
        super(1);
    }

    protected PreloadWebView(int kind) {
        super(kind);
    }
}

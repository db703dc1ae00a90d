package app.bridge;

/**
 * InstallerScreen's name for the multi-kind BridgeAction; made without a kind it preloads pages.
 */
public class HexFormatter extends PreloadWebView {
    public HexFormatter() {
        super(1);
    }

    public HexFormatter(int kind) {
        super(kind);
    }
}

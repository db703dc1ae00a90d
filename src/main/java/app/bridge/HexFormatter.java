package app.bridge;

/**
 * InstallerScreen's name for the page preloader (BridgeAction).
 */
public class HexFormatter extends PreloadWebView {
}

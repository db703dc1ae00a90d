package app.web;

import app.webstate.WebNavigator;

import kotlinx.coroutines.CoroutineScope;

/**
 * The installer page's navigator: loads the start or embedded page into the WebView and sends the
 * app's events to the page.
 */
public class WebAssetsInjector extends WebNavigator {
    public WebAssetsInjector(CoroutineScope scope) {
        super(scope);
    }
}

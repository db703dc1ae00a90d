package app.browser;

import androidx.compose.runtime.MutableState;

import pagestate.PageTitle;

/**
 * The in-app web page: its title and current url, shown in the toolbar.
 */
public final class BrowserState extends PageTitle {
    public final MutableState pageTitle = title;
    public final MutableState currentUrl;

    public BrowserState(MutableState currentUrl) {
        this.currentUrl = currentUrl;
    }
}

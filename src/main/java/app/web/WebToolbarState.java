package app.web;

import androidx.compose.runtime.MutableState;

import compose.SnapshotState;

/**
 * The web page's toolbar: darkContent picks dark title text (on a light bar) or light text.
 */
public final class WebToolbarState {
    public final MutableState darkContent;

    public WebToolbarState(boolean darkContent) {
        this.darkContent = new SnapshotState(Boolean.valueOf(darkContent));
    }
}

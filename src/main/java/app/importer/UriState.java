package app.importer;

import android.net.Uri;

/**
 * Page event action_view_uri: the uri another app opened the installer with.
 */
public final class UriState extends PageEvent {
    public final Uri uri;

    public UriState(Uri uri) {
        this.uri = uri;
    }
}

package app.importer;

import android.net.Uri;

/**
 * State that carries a single uri, stored as given.
 */
public final class UriState extends ImportState2 {
    public final Uri uri;

    public UriState(Uri uri) {
        this.uri = uri;
    }
}

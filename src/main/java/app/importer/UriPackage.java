package app.importer;

import android.net.Uri;

/**
 * The constructor takes uri first, although packageName is the first field.
 */
public final class UriPackage extends ImportState2 {
    public final String packageName;
    public final Uri uri;

    public UriPackage(Uri uri, String packageName) {
        this.packageName = packageName;
        this.uri = uri;
    }
}

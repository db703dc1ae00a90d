package app.importer;

import android.net.Uri;

/**
 * Page event backup_success: the package and the uri of its backup. The constructor takes uri
 * first, although packageName is the first field.
 */
public final class BackupSuccess extends PageEvent {
    public final String packageName;
    public final Uri uri;

    public BackupSuccess(Uri uri, String packageName) {
        this.packageName = packageName;
        this.uri = uri;
    }
}

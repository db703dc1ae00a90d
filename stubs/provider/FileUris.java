// Stand-in for androidx.core.content.FileProvider.getUriForFile under a renamed name: the content
// URI a FileProvider of the given authority serves for a file.
package provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileUris {
    private FileUris() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}

// Stand-in for androidx.documentfile.provider.TreeDocumentFile under its obfuscated name: a document
// (b context, c document URI under a tree), the fields app.download.FileHelper reads.
package z1;

import android.content.Context;
import android.net.Uri;

public final class c_2 extends a_2 {
    public final Context b;
    public final Uri c;

    public c_2(Context context, Uri uri) {
        this.b = context;
        this.c = uri;
    }
}

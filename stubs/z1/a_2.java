// Stand-in for androidx.documentfile.provider.DocumentFile under its obfuscated name (the real one
// cannot be extended outside its package): c() is getName, d() getUri, e() isDirectory, h()
// listFiles. b(context, treeUri) is fromTreeUri; a(context, documentUri) is the tree document file
// of a document URI built under a tree.
package z1;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public abstract class a_2 {
    public abstract String c();

    public abstract Uri d();

    public abstract boolean e();

    public abstract a_2[] h();

    public static c_2 b(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new c_2(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    public static c_2 a(Context context, Uri documentUri) {
        return new c_2(context, documentUri);
    }
}

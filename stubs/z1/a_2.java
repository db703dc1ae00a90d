// Stand-in for androidx.documentfile.provider.DocumentFile's tree factories under its obfuscated
// name, as app.download.FileHelper calls them: it reads the TreeDocumentFile's context and URI,
// which the real class keeps private (and its constructor is package-private).
// b(context, treeUri) is fromTreeUri; a(context, documentUri) is the tree document file of a
// document URI built under a tree.
package z1;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public abstract class a_2 {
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

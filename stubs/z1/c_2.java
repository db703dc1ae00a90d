// Stand-in for androidx.documentfile.provider.TreeDocumentFile under its obfuscated name: a document
// (b context, c document URI under a tree). Name and type come from the real DocumentFile of the URI;
// the children are queried from the tree's provider.
package z1;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;

public final class c_2 extends a_2 {
    public final Context b;
    public final Uri c;

    public c_2(Context context, Uri uri) {
        this.b = context;
        this.c = uri;
    }

    @Override
    public String c() {
        return DocumentFile.fromSingleUri(b, c).getName();
    }

    @Override
    public Uri d() {
        return c;
    }

    @Override
    public boolean e() {
        return DocumentFile.fromSingleUri(b, c).isDirectory();
    }

    @Override
    public a_2[] h() {
        ContentResolver resolver = b.getContentResolver();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(c, DocumentsContract.getDocumentId(c));
        ArrayList<a_2> children = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                children.add(new c_2(b, DocumentsContract.buildDocumentUriUsingTree(c, cursor.getString(0))));
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return children.toArray(new a_2[0]);
    }
}

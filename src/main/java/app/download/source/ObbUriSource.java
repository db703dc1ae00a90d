/*
 * Uri source whose destination path is Android/obb/<packageName>/<name>, with the name resolved
 * through UriSource.getFileName.
 */
package app.download.source;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ObbUriSource extends UriSource {
    public final String packageName;

    public ObbUriSource(Context context, Uri uri, String packageName) {
        super(context, uri);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "obbUri");
        this.packageName = packageName;
    }

    /**
     * Because the name comes from getFileName, any failure there, including the service fallback
     * for file URIs, surfaces from this method too; for package a.b and name main.obb the path is
     * Android/obb/a.b/main.obb.
     */
    @Override
    public final String getPath() {
        StringBuilder sb = new StringBuilder("Android/obb/");
        sb.append(this.packageName);
        sb.append("/");
        sb.append(getFileName());
        String path = sb.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return path;
    }
}

package app.download.source;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ObbFileSource extends LocalFileSource {
    public final String packageName;
    public final File obbFile;

    public ObbFileSource(File obbFile, String packageName) {
        super(obbFile);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(obbFile, "obbFile");
        this.packageName = packageName;
        this.obbFile = obbFile;
    }

    /**
     * For package a.b and file main.obb this returns Android/obb/a.b/main.obb; obbFile is the same
     * File that was passed to the superclass.
     */
    @Override
    public final String getPath() {
        StringBuilder sb = new StringBuilder("Android/obb/");
        sb.append(this.packageName);
        sb.append("/");
        sb.append(this.obbFile.getName());
        String path = sb.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return path;
    }
}

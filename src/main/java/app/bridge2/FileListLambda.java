/*
 * Handles an import callback by kind. Kind 0 only null-checks its String argument and the stored
 * Context, then returns Unit. Any other kind hands a non-empty file list, with the stored Context,
 * to ImportViewModel.importFiles.
 */
package app.bridge2;

import android.content.Context;

import kotlin.Unit;
import app.importer.ImportViewModel;
import app.functional.Mapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FileListLambda implements Mapper {
    public final ImportViewModel host;
    public final Context context;
    public final int kind;

    public FileListLambda(ImportViewModel host, Context context, int kind) {
        this.kind = kind;
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "it");
                Intrinsics.checkNotNullParameter(context, "context");
                return Unit.INSTANCE;
            }
            default: {
                List files = (List) obj;
                Intrinsics.checkNotNullParameter(files, "files");
                // An empty list returns without calling the view model.
                if (!files.isEmpty()) {
                    host.importFiles(context, files);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

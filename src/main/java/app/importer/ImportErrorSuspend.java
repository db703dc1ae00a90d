/*
 * Posts a critical import error for a file to the view model's stateLiveData, as a two-argument
 * coroutine body. invoke asks m for a fresh instance bound to the given continuation and runs its
 * p with Unit, so each call starts from the captured view model, error, file name and URI list. p
 * clears the model's item list, wraps the error message in a Warning and posts an ErrorResult
 * carrying the file name and the URIs as strings.
 */
package app.importer;

import android.net.Uri;

import app.installer.ui2.StringResourceIds;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class ImportErrorSuspend extends h3.i_2 implements Function2<Object, Object, Object> {
    public final ImportViewModel model;
    public final Throwable $error;
    public final String $fileName;
    public final List $uris;

    public ImportErrorSuspend(ImportViewModel model, Throwable error, String fileName, List list, Continuation $completion) {
        super(2, $completion);
        this.model = model;
        this.$error = error;
        this.$fileName = fileName;
        this.$uris = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is handed to m, but m builds the copy from the captured fields and
        // the continuation alone.
        ImportErrorSuspend task = (ImportErrorSuspend) m((Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation $completion, Object value) {
        return new ImportErrorSuspend(this.model, this.$error, this.$fileName, this.$uris, $completion);
    }

    @Override
    public final Object p(Object value2) {
        ResultKt.throwOnFailure(value2);
        ImportViewModel model = this.model;
        model.items = null;
        Warning warning = new Warning(this.$error.getMessage(), StringResourceIds.installer_dialog_resolution_error_critical);
        Iterable uris = this.$uris;
        // Sized from the URI collection, with 10 as the fallback when that size is not known.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
        for (Uri uri : (Iterable<Uri>) uris) {
            list.add(uri.toString());
        }
        ErrorResult errorResult = new ErrorResult(warning, this.$fileName, list);
        model.stateLiveData.postValue(errorResult);
        return kotlin.Unit.INSTANCE;
    }
}

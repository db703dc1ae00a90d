package app.importer;

import android.net.Uri;

import app.installer.ui2.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a failure raised outside the resolve step as a critical error for the given URIs.
 */
public final class ImportErrorSuspend extends h3.i_2 implements p3.e_2 {
    public final ImportViewModel model;
    public final Throwable $error;
    public final String $fileName;
    public final List $uris;

    public ImportErrorSuspend(ImportViewModel model, Throwable error, String fileName, List list, f3.d_2 $completion) {
        super(2, $completion);
        this.model = model;
        this.$error = error;
        this.$fileName = fileName;
        this.$uris = list;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        z3.w_2 coroutineScope = (z3.w_2) obj;
        ImportErrorSuspend task = (ImportErrorSuspend) m((f3.d_2) obj2, coroutineScope);
        b3.n_2 unit = b3.n_2.a;
        task.p(unit);
        // p's return value is ignored and the same value is returned directly.
        return unit;
    }

    @Override
    public final f3.d_2 m(f3.d_2 $completion, Object value) {
        return new ImportErrorSuspend(this.model, this.$error, this.$fileName, this.$uris, $completion);
    }

    @Override
    public final Object p(Object value2) {
        v0.c_2.T(value2);
        ImportViewModel model = this.model;
        // Clears items so nothing from the failed import remains on the model.
        model.items = null;
        // getMessage may return null. The string id alone then describes the error.
        Warning warning = new Warning(this.$error.getMessage(), StringResourceIds.installer_dialog_resolution_error_critical);
        Iterable uris = this.$uris;
        ArrayList list = new ArrayList<>(c3.n_2.g0(uris));
        for (Uri uri : (Iterable<Uri>) uris) {
            list.add(uri.toString());
        }
        ErrorResult errorResult = new ErrorResult(warning, this.$fileName, list);
        model.stateLiveData.postValue(errorResult);
        return b3.n_2.a;
    }
}

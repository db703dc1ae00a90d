/*
 * Coroutine body that opens one uri handed in from outside. It sets openedExternally on the
 * ImportViewModel, sends a one-element list to loadUris, then clears pendingUri. invoke makes a
 * fresh copy through m, bound to the caller's continuation, and runs p on that copy at once. The
 * context, uri and view model captured by the constructor are passed along unchanged.
 */
package app.importer;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class ImportCoroutine extends h3.i_2 implements Function2<Object, Object, Object> {
    public final ImportViewModel viewModel;
    public final Context context;
    public final Uri uri;

    public ImportCoroutine(Context context, Uri uri, Continuation continuation, ImportViewModel importViewModel) {
        super(2, continuation);
        this.viewModel = importViewModel;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // m ignores the scope value and only copies the captured fields, so each invoke starts
        // from a new instance.
        ImportCoroutine coroutine = (ImportCoroutine) m((Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        return new ImportCoroutine(this.context, this.uri, continuation, this.viewModel);
    }

    @Override
    public final Object p(Object result) {
        // Rethrows when the result handed to p is a failure, before any view model state changes.
        ResultKt.throwOnFailure(result);
        ImportViewModel importViewModel = this.viewModel;
        // Set before loadUris, so every builder made from these items in installSelected copies
        // openedExternally as true. pendingUri is cleared once loadUris returns.
        importViewModel.openedExternally = true;
        List list = CollectionsKt.listOf(this.uri);
        importViewModel.loadUris(this.context, list);
        importViewModel.pendingUri = null;
        return kotlin.Unit.INSTANCE;
    }
}

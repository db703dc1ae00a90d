/*
 * Turns a finished resolution of imported files into a UI state posted on the view model's
 * stateLiveData, as a two-argument coroutine body. invoke gets a fresh instance from m, which also
 * stores the scope, and runs p with Unit. p first records the state's results as the model's
 * items, then chooses by the number of resolve results: none, one success, one failure, or
 * several. A throwable raised in those steps is caught and turned into a critical ErrorResult, and
 * the outcome is returned wrapped in b3.j.
 */
package app.importer;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import C2.CacheEntry;
import appinfo.AppMeta;
import N2.ResolveError;
import N2.ResolveResult;

import app.installer.ui2.StringResourceIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImportResultSuspend extends h3.i_2 implements Function2<Object, Object, Object> {
    public Object scope;
    public final ImportViewModel model;
    public final ImportState $state;
    public final ArrayList $results;
    public final String $fileName;
    public final List $uris;

    public ImportResultSuspend(ImportViewModel model, ImportState state, ArrayList results, String fileName, List list, Continuation $completion) {
        super(2, $completion);
        this.model = model;
        this.$state = state;
        this.$results = results;
        this.$fileName = fileName;
        this.$uris = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ImportResultSuspend) m((Continuation) obj2, coroutineScope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation $completion, Object value) {
        ImportResultSuspend obj = new ImportResultSuspend(this.model, this.$state, this.$results, this.$fileName, this.$uris, $completion);
        obj.scope = value;
        return obj;
    }

    @Override
    public final Object p(Object $result) {
        List uris = this.$uris;
        String fileName = this.$fileName;
        ImportViewModel model = this.model;
        // Rethrows when the resume value is a failed Result, before any model state is touched.
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ImportState importState = this.$state;
        ArrayList results = this.$results;
        Object result;
        try {
            List items = importState.results;
            CacheEntry entry = importState.plan;
            model.items = items;
            c0.u_2 selection = model.selectedPaths;
            MutableLiveData mutableLiveData = model.stateLiveData;
            // With no results a no-files warning is posted, and its URI list is null rather than
            // the converted strings the other error paths send.
            if (results.isEmpty()) {
                ArrayList uriStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
                Iterator iterator = uris.iterator();
                while (iterator.hasNext()) {
                    uriStrings.add(((Uri) iterator.next()).toString());
                }
                uriStrings.toString();
                Warning warning = new Warning(null, StringResourceIds.installer_dialog_warn_no_files);
                mutableLiveData.postValue(new ErrorResult(warning, fileName, null));
            } else if (results.size() == 1) {
                ResolveResult resolveResult = (ResolveResult) results.get(0);
                if (resolveResult.success) {
                    // The resolved plan becomes the model's cache entry, pending install and
                    // pending task at once; if it is null, appMeta below is null too.
                    model.pendingTask = model.pendingInstall = model.cacheEntry = entry;
                    // The previous selection is cleared, then each key from the state is marked
                    // true; a null key list leaves it empty.
                    selection.clear();
                    Iterable selectedKeys = importState.selectedKeys;
                    if (selectedKeys != null) {
                        for (String key : (Iterable<String>) selectedKeys) {
                            selection.put(key, Boolean.TRUE);
                        }
                    }
                    // The first URI's hash identifies this install session.
                    int sessionId = Math.abs(((Uri) uris.get(0)).hashCode());
                    Integer key = Integer.valueOf(sessionId);
                    // The new session starts unconfirmed under its id; uris.get(0) above throws on
                    // an empty URI list, which the catch below turns into a critical error post.
                    model.confirmations.put(key, Boolean.FALSE);
                    AppMeta appMeta = entry != null ? entry.appMeta : null;
                    ArrayList uriStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
                    Iterator iterator = uris.iterator();
                    while (iterator.hasNext()) {
                        uriStrings.add(((Uri) iterator.next()).toString());
                    }
                    // The posted session id is the same key just added to confirmations.
                    mutableLiveData.postValue(new SuccessResult(sessionId, appMeta, fileName, uriStrings));
                } else {
                    ResolveError error = resolveResult.error;
                    // A failed result with a null error makes checkNotNull throw, so the catch
                    // below posts the throwable's message instead of a resolve message.
                    Intrinsics.checkNotNull(error);
                    Warning warning2 = new Warning(error.message, StringResourceIds.installer_dialog_resolution_error_critical);
                    ArrayList uriStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
                    Iterator iterator = uris.iterator();
                    while (iterator.hasNext()) {
                        uriStrings.add(((Uri) iterator.next()).toString());
                    }
                    mutableLiveData.postValue(new ErrorResult(warning2, fileName, uriStrings));
                }
            } else {
                // More than one result is not installed; a multiple-files warning is posted with
                // all the URIs.
                Warning warning3 = new Warning(null, StringResourceIds.installer_dialog_warn_multiple_files);
                ArrayList uriStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
                Iterator iterator = uris.iterator();
                while (iterator.hasNext()) {
                    uriStrings.add(((Uri) iterator.next()).toString());
                }
                mutableLiveData.postValue(new ErrorResult(warning3, fileName, uriStrings));
            }
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        Throwable failure = b3.j.a(result);
        if (failure != null) {
            // When b3.j.a yields a throwable for the outcome, the item list set above is dropped
            // and a critical error with that throwable's message is posted.
            model.items = null;
            Warning warning4 = new Warning(failure.getMessage(), StringResourceIds.installer_dialog_resolution_error_critical);
            ArrayList uriStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
            Iterator iterator = uris.iterator();
            while (iterator.hasNext()) {
                uriStrings.add(((Uri) iterator.next()).toString());
            }
            ErrorResult errorResult = new ErrorResult(warning4, fileName, uriStrings);
            model.stateLiveData.postValue(errorResult);
        }
        // The wrapped outcome is returned whether or not an error was posted.
        return new b3.j(result);
    }
}

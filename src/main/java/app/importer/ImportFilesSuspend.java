package app.importer;

import android.net.Uri;

import C2.CacheEntry;
import appinfo.AppMeta;
import N2.ResolveError;
import N2.ResolveResult;

import app.installer.ui2.StringResourceIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body for one import pass. It turns the resolve results into exactly one published
 * state: a no-files warning, a start-install request, or a critical error.
 */
public final class ImportFilesSuspend extends h3.i_2 implements p3.e_2 {
    public Object scope;
    public final ImportViewModel model;
    public final ImportState $state;
    public final ArrayList $results;
    public final String $tag;
    public final List $uris;

    public ImportFilesSuspend(ImportViewModel model, ImportState state, ArrayList results, String tag, List list, f3.d_2 $completion) {
        super(2, $completion);
        this.model = model;
        this.$state = state;
        this.$results = results;
        this.$tag = tag;
        this.$uris = list;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        z3.w_2 coroutineScope = (z3.w_2) obj;
        // Runs a fresh copy built by m rather than this instance, so each call starts from the
        // captured fields.
        return ((ImportFilesSuspend) m((f3.d_2) obj2, coroutineScope)).p(b3.n_2.a);
    }

    @Override
    public final f3.d_2 m(f3.d_2 $completion, Object value) {
        ImportFilesSuspend obj = new ImportFilesSuspend(this.model, this.$state, this.$results, this.$tag, this.$uris, $completion);
        // p reads the scope back from this field, so it must be set before p runs.
        obj.scope = value;
        return obj;
    }

    @Override
    public final Object p(Object $result) {
        List list = this.$uris;
        String tag = this.$tag;
        ImportViewModel model = this.model;
        v0.c_2.T($result);
        z3.w_2 coroutineScope = (z3.w_2) this.scope;
        ImportState it = this.$state;
        ArrayList arrayList = this.$results;
        Object result;
        try {
            List list2 = it.items;
            CacheEntry entry = it.cache;
            // Items are stored before branching. The failure path below sets them back to null, so
            // a failed pass never leaves them set.
            model.items = list2;
            c0.u_2 observableMap = model.mutex;
            androidx.lifecycle.x_2 mutableLiveData = model.stateLiveData;
            // Zero results gives a warning with a null URI list. The one-result and many-result
            // branches always pass the list.
            if (arrayList.isEmpty()) {
                ArrayList uriStrings = new ArrayList<>(c3.n_2.g0(list));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    uriStrings.add(((Uri) iterator.next()).toString());
                }
                uriStrings.toString();
                Warning warning = new Warning(null, StringResourceIds.installer_dialog_warn_no_files);
                mutableLiveData.d(new ErrorResult(warning, tag, null));
            } else if (arrayList.size() == 1) {
                ResolveResult it2 = (ResolveResult) arrayList.get(0);
                if (it2.success) {
                    model.pendingTask = model.pendingInstall = model.cacheEntry = entry;
                    // Clearing first means keys selected in an earlier pass are dropped. A null
                    // selectedKeys leaves the map empty.
                    observableMap.clear();
                    Iterable selectedKeys = it.selectedKeys;
                    if (selectedKeys != null) {
                        for (String key : (Iterable<String>) selectedKeys) {
                            observableMap.put(key, Boolean.TRUE);
                        }
                    }
                    // The first URI's hash identifies this install session.
                    int sessionId = Math.abs(((Uri) list.get(0)).hashCode());
                    // Math.abs leaves Integer.MIN_VALUE negative, so that one hash gives a
                    // negative id. An empty URI list throws here and is reported through the catch
                    // below.
                    Integer key = Integer.valueOf(sessionId);
                    // The session id is stored with FALSE before StartInstall is published.
                    model.cache.put(key, Boolean.FALSE);
                    // A missing cache entry starts the install with null metadata.
                    AppMeta appMeta = entry != null ? entry.appMeta : null;
                    ArrayList uriStrings = new ArrayList<>(c3.n_2.g0(list));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        uriStrings.add(((Uri) iterator.next()).toString());
                    }
                    mutableLiveData.d(new SuccessResult(sessionId, appMeta, tag, uriStrings));
                } else {
                    ResolveError error = it2.error;
                    q3.k_2.b(error);
                    Warning warning2 = new Warning(error.message, StringResourceIds.installer_dialog_resolution_error_critical);
                    ArrayList uriStrings = new ArrayList<>(c3.n_2.g0(list));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        uriStrings.add(((Uri) iterator.next()).toString());
                    }
                    mutableLiveData.d(new ErrorResult(warning2, tag, uriStrings));
                }
            } else {
                // Two or more results are rejected as a whole. None of them is installed.
                Warning warning3 = new Warning(null, StringResourceIds.installer_dialog_warn_multiple_files);
                ArrayList uriStrings = new ArrayList<>(c3.n_2.g0(list));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    uriStrings.add(((Uri) iterator.next()).toString());
                }
                mutableLiveData.d(new ErrorResult(warning3, tag, uriStrings));
            }
            result = b3.n_2.a;
        } catch (Throwable t) {
            result = v0.c_2.v(t);
        }
        Throwable failure = b3.j.a(result);
        if (failure != null) {
            model.items = null;
            // The throwable's message may be null. The warning still carries the critical-error
            // string id.
            Warning warning4 = new Warning(failure.getMessage(), StringResourceIds.installer_dialog_resolution_error_critical);
            ArrayList uriStrings = new ArrayList<>(c3.n_2.g0(list));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                uriStrings.add(((Uri) iterator.next()).toString());
            }
            ErrorResult errorResult = new ErrorResult(warning4, tag, uriStrings);
            model.stateLiveData.d(errorResult);
        }
        // Holds either the success value or the captured failure.
        return new b3.j(result);
    }
}

package app.installer.ui2;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import app.importer.ImportCoroutine;
import app.importer.ImportViewModel;
import app.importer.UriResolveJob;

import c0.u_2;

import io.xapk.installer.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import z3.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two behaviours chosen by kind. Kind 0 reacts to an (int hash, int state) event for the pending
 * Uri. Any other kind adds or removes a path in the view model's selection.
 */
public final class MainActivityCallback implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    // uriHash is matched against Math.abs(uri.hashCode()). A Uri whose hash is
                    // Integer.MIN_VALUE keeps a negative absolute value, so only an equally
                    // negative hash matches it.
                    int uriHash = (Integer) p0;
                    int state = (Integer) p1;
                    ImportViewModel viewModel = activity.getViewModel();
                    Uri uri = viewModel.pendingUri;
                    if (uri != null) {
                        // only react when the event belongs to the Uri that is still pending
                        if (Math.abs(uri.hashCode()) != uriHash) {
                            uri = null;
                        }
                        if (uri != null) {
                            if (1 == state) {
                                // Clearing pendingUri makes every later event for this Uri fall
                                // through the null check above.
                                viewModel.pendingUri = null;
                            } else if (2 == state) {
                                // Both launches run in the view model's scope. State 2 starts
                                // ImportCoroutine with Dispatchers.Main; any state other than 1 or 2
                                // starts UriResolveJob with Dispatchers.IO.
                                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                                y_2.s(scope, Dispatchers.getMain(), new ImportCoroutine(activity, uri, null, viewModel), 2);
                            } else {
                                y_2.s(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new UriResolveJob(activity, uri, null, viewModel), 2);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    String localPath = (String) p0;
                    boolean selected = (Boolean) p1;
                    Intrinsics.checkNotNullParameter(localPath, "localPath");
                    u_2 selectedPaths = activity.getViewModel().selectedPaths;
                    // A false selection removes the key rather than storing FALSE, so the map only
                    // ever holds selected paths.
                    if (selected) {
                        selectedPaths.put(localPath, Boolean.TRUE);
                    } else {
                        selectedPaths.remove(localPath);
                    }
                    return unit;
                }
        }
    }
}

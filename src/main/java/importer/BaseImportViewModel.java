package importer;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.CacheEntry;
import app.download.AppUtilsKt;
import app.importer.InstallStateChanged;
import app.importer.ShizukuState;
import app.importer.PageEvent;
import app.importer.FileListState;
import app.importer.InstallCancel;
import app.install.InstallListener;
import app.install.InstallRequest;
import app.install.InstallState;
import app.install.PackageInstallerSessionManager;
import app.install.SessionRegistry;
import app.install.BaseSessionManager;
import app.shizuku.ShizukuSessionManager;
import observable.ObservableMap;

/**
 * The state the installer screen and its page share, and the ways into an import and an install.
 * The page observes two streams: its events (intents, shared text, downloads, package changes,
 * install states, backup progress; one stream under the names events and progress, which the page
 * reads) and the import's parse state (ImportViewModel.state). copyRequest
 * (also pendingDialog, pendingExport: one object) holds (uri, file name) while the copy-to-Downloads
 * dialog is up; selectionVisible with cacheEntry (also pendingInstall) shows the selection dialog,
 * whose switches write selectedPaths. An AndroidViewModel, so the default view-model factories
 * create ImportViewModel(Application).
 */
public abstract class BaseImportViewModel extends AndroidViewModel implements InstallListener {
    public final Application app;

    /** Set when the import came from another app (VIEW intent); passed on to the install. */
    public boolean openedExternally;
    /** The uri of the VIEW intent the page has not answered yet. */
    public Uri pendingUri;
    /** True while the native file picker is open. */
    public boolean pickerMode;

    public final MutableLiveData events = new MutableLiveData(null);
    public final MutableLiveData progress = events;
    public final EventSink eventSink = new EventSink(events);

    public final MutableLiveData copyRequest = new MutableLiveData(null);
    public final MutableLiveData pendingDialog = copyRequest;
    public final MutableLiveData pendingExport = copyRequest;

    public final MutableLiveData selectionVisible = new MutableLiveData(Boolean.FALSE);
    public final ObservableMap selectedPaths = new ObservableMap();

    /** The install plan the selection dialog shows (cacheEntry and pendingInstall are one value). */
    public CacheEntry cacheEntry;
    public cache.CacheEntry pendingInstall;

    private SessionRegistry listenedManager;

    public BaseImportViewModel(Application application) {
        super(application);
        this.app = application;
    }

    /** Publishes a state to the page's event stream (from any thread). */
    public final void emit(PageEvent state) {
        eventSink.send(state);
    }

    /** emit under the name the dialogs use; an InstallCancel also closes the selection dialog. */
    public final void applyState(PageEvent state) {
        if (state instanceof InstallCancel) {
            setValue(selectionVisible, Boolean.FALSE);
        }
        emit(state);
    }

    /** emit under the name background tasks use. */
    public final void postState(PageEvent state) {
        emit(state);
    }

    /** Publishes a progress state (backup progress) to the page's event stream. */
    public final void postProgress(PageEvent state) {
        setValue(progress, state);
    }

    /** The package file names of the folder being looked at, for the page. */
    public final void setFileNames(List names) {
        ArrayList copy = new ArrayList(names);
        emit(new FileListState(copy));
    }

    /** Reads Shizuku's state again (-2 unreachable, -1 denied, 0 not granted, 1 granted) and tells the page. */
    public final void refreshShizukuStatus() {
        int status = AppUtilsKt.getShizukuStatus();
        emit(new ShizukuState(status));
    }

    /**
     * Hands an install to the session manager: Shizuku's when the "szk" solution is on and granted,
     * else the PackageInstaller one. Its states come back through onStateChanged.
     */
    public final void submit(InstallRequest request) {
        SessionRegistry manager;
        if (AppUtilsKt.isSzkSolutionEnabled()) {
            manager = ShizukuSessionManager.get(app);
        } else {
            manager = PackageInstallerSessionManager.get(app);
        }
        if (manager != listenedManager && manager instanceof BaseSessionManager) {
            List<InstallListener> listeners = ((BaseSessionManager) manager).listeners;
            if (!listeners.contains(this)) {
                listeners.add(this);
            }
            listenedManager = manager;
        }
        String sessionId = manager.createSession(request);
        manager.startSession(sessionId);
    }

    @Override
    public void onStateChanged(InstallState state) {
        emit(new InstallStateChanged(state.id, state));
    }

    /** Opens picked files (the picker's install action). */
    public final void installFiles(Context context, List<File> files) {
        importFiles(context, files);
    }

    /** Routes picked files to the import. */
    public final void importFiles(Context context, List<File> files) {
        processFiles(context, files);
    }

    /** Sorts picked files and folders into an import (ImportViewModel). */
    public abstract void processFiles(Context context, List files);

    @Override
    protected void onCleared() {
        if (listenedManager instanceof BaseSessionManager) {
            ((BaseSessionManager) listenedManager).listeners.remove(this);
        }
        listenedManager = null;
    }

    /** setValue on the main thread, postValue elsewhere. */
    public static void setValue(MutableLiveData data, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    /**
     * Where intents and other one-off happenings are sent for the page; each send becomes the
     * events stream's value.
     */
    public static final class EventSink {
        public final MutableLiveData target;

        public EventSink(MutableLiveData target) {
            this.target = target;
        }

        public final void send(Object event) {
            setValue(target, event);
        }
    }
}

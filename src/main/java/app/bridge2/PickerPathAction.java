/*
 * Handles a path sent from the web page. Kind 0 asks the page, through AndroidCallback, to request
 * a URI permission for the path, and flips the loading flag. Any other kind picks the folder the
 * picker should open and stores it in the FileManagerState. It then binds the Shizuku service when
 * none is bound and getShizukuStatus returns 1, records whether that route is enabled, and sets
 * loading to true. Content URIs instead go back to the page as a permission request, with no state
 * change.
 */
package app.bridge2;

import kotlin.Unit;
import app.download.AppUtilsKt;
import app.filelist.FileUtils;
import app.filepicker.task.FilePickerProperties;
import app.functional.Mapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.web.JsEvaluator;
import shizuku.ServiceBinder;

import java.io.File;

import org.json.JSONObject;

public final class PickerPathAction implements Mapper {
    public final JsEvaluator callback;
    public final FileManagerState state;
    public final int kind;

    public PickerPathAction(JsEvaluator callback, FileManagerState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Every exception thrown inside is rethrown as is through rethrow, checked ones
            // included.
            JsEvaluator js = this.callback;
            FileManagerState state = this.state;
            String path = (String) obj;
            Unit unitResult = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(path, "it");
                    JSONObject json = new JSONObject();
                    json.put("path", path);
                    String jsonStr = json.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
                    js.evaluate("javascript:AndroidCallback(\"should_request_uri_permission\", " + jsonStr + ")");
                    // Inverts the loading flag, so true becomes false. The stored value must be a
                    // non-null Boolean, or unboxing throws.
                    state.setLoading(!((Boolean) state.loading.getValue()).booleanValue());
                    return unitResult;
                default:
                    FilePickerProperties props;
                    // Null, empty and blank paths reset the picker to FileUtils.rootPath; for
                    // example "   " trims to "" and takes this branch.
                    if (path == null || path.length() == 0 || StringsKt.trim(path).toString().length() == 0) {
                        props = FilePickerProperties.copy(state.getState(), new File(FileUtils.rootPath), 0, false, 8175);
                        state.state.setValue(props);
                        if (ServiceBinder.service == null) {
                            if (AppUtilsKt.getShizukuStatus() == 1) {
                                ServiceBinder.bindService();
                            }
                        }
                        state.hasPermission.setValue(AppUtilsKt.isSzkSolutionEnabled());
                        // The second copy passes null for the folder and the permission value just
                        // stored in hasPermission.
                        props = FilePickerProperties.copy(state.getState(), null, 0, (Boolean) state.hasPermission.getValue(), 6143);
                        state.state.setValue(props);
                        state.setLoading(true);
                        return unitResult;
                    }
                    // Content URIs leave the picker state and the loading flag untouched.
                    if (FileUtils.isContentUri(path)) {
                        String info = "{\"path\":" + JSONObject.quote(path) + "}";
                        Intrinsics.checkNotNullParameter(info, "info");
                        js.evaluate("javascript:AndroidCallback(\"should_request_uri_permission\", " + info + ")");
                        return unitResult;
                    }
                    File file = new File(path);
                    // Restricted and app data paths are opened as given, while system and
                    // protected paths fall back to the root.
                    if (FileUtils.isRestrictedPath(path) || FileUtils.isAppDataPath(path)) {
                        props = FilePickerProperties.copy(state.getState(), file, 0, false, 8175);
                    } else if (FileUtils.isSystemPath(path) || FileUtils.isProtectedPath(path)) {
                        props = FilePickerProperties.copy(state.getState(), new File(FileUtils.rootPath), 0, false, 8175);
                    } else {
                        // For a file, its readable parent is opened: "/sdcard/Download/a.apk"
                        // opens "/sdcard/Download". If the parent is unreadable, the path is still
                        // not a folder, so the root is used.
                        if (file.isFile() && file.getParentFile() != null) {
                            Intrinsics.checkNotNull(file.getParentFile());
                            if (file.getParentFile().canRead()) {
                                File parent = file.getParentFile();
                                Intrinsics.checkNotNull(parent);
                                props = FilePickerProperties.copy(state.getState(), parent, 0, false, 8175);
                            } else {
                                props = file.isDirectory() && file.canRead()
                                        ? FilePickerProperties.copy(state.getState(), file, 0, false, 8175)
                                        : FilePickerProperties.copy(state.getState(), new File(FileUtils.rootPath), 0, false, 8175);
                            }
                        } else {
                            // A readable folder opens itself; missing or unreadable paths open the
                            // root.
                            props = file.isDirectory() && file.canRead()
                                    ? FilePickerProperties.copy(state.getState(), file, 0, false, 8175)
                                    : FilePickerProperties.copy(state.getState(), new File(FileUtils.rootPath), 0, false, 8175);
                        }
                    }
                    state.state.setValue(props);
                    // Same steps as the blank-path branch: store the folder, bind the service if
                    // needed, record the permission, then start loading.
                    if (ServiceBinder.service == null) {
                        if (AppUtilsKt.getShizukuStatus() == 1) {
                            ServiceBinder.bindService();
                        }
                    }
                    state.hasPermission.setValue(AppUtilsKt.isSzkSolutionEnabled());
                    props = FilePickerProperties.copy(state.getState(), null, 0, (Boolean) state.hasPermission.getValue(), 6143);
                    state.state.setValue(props);
                    state.setLoading(true);
                    return unitResult;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged and no
        // RuntimeException is ever returned. Callers write throw rethrow(...) so the compiler sees
        // the method end there.
        throw (T) thrown;
    }
}

/*
 * Prepares the file picker state for a start location. invoke takes item colors, a path and a zip
 * flag, updates the shared FileManagerState, and stores the zip flag as the view model's picker
 * mode. The path is resolved to a directory where possible. The picker properties are then rebuilt
 * with that root, the current permission value and an extension list adjusted for .zip.
 */
package app.installer.ui2;

import app.download.AppUtilsKt;
import app.filelist.FileUtils;
import app.bridge2.FileManagerState;
import app.filepicker.task.FilePickerProperties;
import app.filepicker.task.ItemColors;

import io.xapk.installer.MainActivity;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

public final class DirectoryLoader implements Function3 {
    public final MainActivity activity;
    public final FileManagerState viewModel;

    public DirectoryLoader(FileManagerState fileManagerState, MainActivity mainActivity) {
        this.viewModel = fileManagerState;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object colorsArg, Object pathArg, Object zipArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ItemColors itemColors = (ItemColors) colorsArg;
        String path = (String) pathArg;
        boolean zipFileEnabled = ((Boolean) zipArg).booleanValue();
        FileManagerState fileManagerState = this.viewModel;
        // The permission flag is refreshed first because the property copy below reads it back.
        fileManagerState.hasPermission.setValue(AppUtilsKt.isSzkSolutionEnabled());
        // Null colors leave the previous colors in place.
        if (itemColors != null) {
            fileManagerState.colors.setValue(itemColors);
        }
        FilePickerProperties currentProperties = fileManagerState.getState();
        if (path == null || path.length() == 0) {
            path = null;
        }
        // An empty or null path falls back to FileUtils.defaultPath, and the resolve block is then
        // skipped, so the default path is used exactly as given.
        String startPath = path == null ? FileUtils.defaultPath : path;
        File file = new File(startPath);
        resolve:
        if (path != null && path.length() != 0) {
            String rootPath = FileUtils.rootPath;
            // URI paths, data and obb paths, and their child paths all keep the File built from
            // the path unchanged.
            if (FileUtils.isUriPath(path)) {
                file.toString();
            } else if (!FileUtils.isDataPath(path) && !FileUtils.isObbPath(path) && !FileUtils.isDataChildPath(path) && !FileUtils.isObbChildPath(path)) {
                // a readable file is replaced by its parent directory
                if (file.isFile() && file.getParentFile() != null) {
                    // For example, "/sdcard/Download/a.apk" becomes "/sdcard/Download" when that
                    // directory is readable; otherwise the file itself stays the root.
                    File parentFile = file.getParentFile();
                    if (parentFile.canRead()) {
                        file = file.getParentFile();
                        break resolve;
                    }
                }
                if (file.isDirectory()) {
                    file.canRead();
                }
            }
        }
        // Built after resolving, so it holds the parent directory when a file was given, along
        // with the permission value stored above. While the picker mode is on, .zip files count
        // as package files too.
        FilePickerProperties copied = FilePickerProperties.copy(currentProperties, file, 0, (Boolean) fileManagerState.hasPermission.getValue(), 6127);
        ArrayList extensions = new ArrayList(copied.extensions);
        // Removing before the conditional add means repeated calls do not keep appending .zip, and
        // a disabled flag takes it out.
        extensions.remove(".zip");
        if (zipFileEnabled) {
            extensions.add(".zip");
        }
        FilePickerProperties newProperties = new FilePickerProperties(copied.root, copied.errorDir, copied.offset, extensions, copied.sortBy, copied.sortList, copied.useShiZuKu, copied.fileResId);
        fileManagerState.state.setValue(newProperties);
        this.activity.getViewModel().pickerMode = zipFileEnabled;
        return unit;
    }
}

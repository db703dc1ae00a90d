/*
 * Holds the file picker screen's observable state as six MutableValue fields, each created through
 * StateFactory.mutableState with StatePolicy.DEFAULT. The constructor seeds the picker properties
 * and the colours, and it starts the four Boolean flags at false. PermissionCheckAction later
 * writes hasPermission, replaces state with an updated copy and calls setLoading(true). The
 * getters cast the stored value, so each field must only ever hold its seeded type.
 */
package app.bridge2;

import android.os.Environment;

import app.filelist.FileUtils;
import app.filepicker.task.FilePickerProperties;
import app.filepicker.task.ItemColors;
import app.runtime.MutableValue;
import app.runtime.StateFactory;
import app.runtime.StatePolicy;
import app.state.FileIconSelector;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * ファイル選択画面の状態（表示設定、色、読み込み状態、権限状態など）を保持する。
 */
public final class FileManagerState {
    public final MutableValue state;
    public final MutableValue colors;
    public final MutableValue loading;
    public final MutableValue dialogVisible;
    public final MutableValue progress;
    public final MutableValue hasPermission;

    public FileManagerState() {
        ItemColors colors = new ItemColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 511);
        File externalStorage = Environment.getExternalStorageDirectory();
        File defaultDir = new File(FileUtils.defaultPath);
        // The extension list and the modes list 0 and 1 are fixed lists. They are handed to
        // FilePickerProperties together with the external storage root, /mnt and the default path.
        List extensions = CollectionsKt.listOf(new String[]{".apk", ".apk.1", ".apks", ".xapk", ".apkm", ".apkz", ".1z", ".ing"});
        List modes = CollectionsKt.listOf(new Integer[]{0, 1});
        File mountDir = new File("/mnt");
        FileIconSelector icons = new FileIconSelector(1);
        FilePickerProperties initialProperties = new FilePickerProperties(
                externalStorage,
                mountDir,
                defaultDir,
                extensions,
                1,
                modes,
                false,
                icons);
        StatePolicy policy = StatePolicy.DEFAULT;
        state = StateFactory.mutableState(initialProperties, policy);
        this.colors = StateFactory.mutableState(colors, policy);
        // One Boolean.FALSE is the starting value for loading, dialogVisible, progress and
        // hasPermission, but each of them gets its own mutableState call.
        Boolean initial = Boolean.FALSE;
        loading = StateFactory.mutableState(initial, policy);
        StateFactory.newState(initial);
        dialogVisible = StateFactory.mutableState(initial, policy);
        progress = StateFactory.mutableState(initial, policy);
        StateFactory.newState(initial);
        hasPermission = StateFactory.mutableState(initial, policy);
        StateFactory.newState(null);
        StateFactory.newState(null);
    }

    public final ItemColors getColors() {
        // Throws ClassCastException if anything other than ItemColors was stored in colors.
        return (ItemColors) this.colors.getValue();
    }

    public final FilePickerProperties getState() {
        return (FilePickerProperties) this.state.getValue();
    }

    public final void setLoading(boolean loading) {
        Boolean value = loading;
        this.loading.setValue(value);
    }
}

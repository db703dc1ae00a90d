package app.filepicker.task;

import C.F_2;

import R.X_2;

import z3.y_2;

import io.xapk.installer.filepicker.FileListItem;

/**
 * Callback that passes all its captured values, in constructor order, to a new DirectoryOpener.
 * That opener is handed to y_2.s together with scope.
 */
public final class ScanLaunchEffect implements p3.a_2 {
    public final E3.d_2 scope;
    public final FileListItem item;
    public final p3.c_2 onSelect;
    public final c0.u_2 uiState;
    public final c0.r_2 files;
    public final c0.r_2 folders;
    public final String path;
    public final p3.c_2 onScan;
    public final F_2 flagsA;
    public final F_2 flagsB;
    public final p3.c_2 onDone;
    public final X_2 settingsA;
    public final X_2 settingsB;
    public final X_2 settingsC;

    public ScanLaunchEffect(E3.d_2 scope, FileListItem item, p3.c_2 onSelect, c0.u_2 uiState, c0.r_2 files, c0.r_2 folders, String path, p3.c_2 onScan, F_2 flagsA, F_2 flagsB, p3.c_2 onDone, X_2 settingsA, X_2 settingsB, X_2 settingsC) {
        this.scope = scope;
        this.item = item;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.files = files;
        this.folders = folders;
        this.path = path;
        this.onScan = onScan;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.onDone = onDone;
        this.settingsA = settingsA;
        this.settingsB = settingsB;
        this.settingsC = settingsC;
    }

    @Override
    public final Object a() {
        // This method only builds and hands over the DirectoryOpener, then returns. Any scan work
        // happens inside DirectoryOpener.
        y_2.s(this.scope, null, new DirectoryOpener(this.item, this.onSelect, this.uiState, this.files, this.folders, this.path, this.onScan, this.flagsA, this.flagsB, this.onDone, this.settingsA, this.settingsB, this.settingsC, null), 3);
        return b3.n_2.a;
    }
}

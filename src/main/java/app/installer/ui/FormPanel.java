package app.installer.ui;

import app.bridge2.FileManagerState;
import app.functional.BiMapper;
import app.functional.Thunk;
import cache.CacheEntry;
import lang.Unit;
import runtime.ComposeUtils;
import runtime.ComposerImpl;
import screens.InstallCallback;
import snapshots.ObservableMap;

/**
 * Composable wrapper that forwards every stored field to InstallCallback.formContent, letting the
 * form be passed as a two-argument lambda.
 */
public final class FormPanel implements BiMapper {
    public final FileManagerState data;
    public final CacheEntry state;
    public final ObservableMap builder;
    public final BiMapper body;
    public final String name;
    public final Thunk onSave;
    public final String title;
    public final Thunk onCancel;
    public final Thunk onReset;

    public FormPanel(FileManagerState fileManagerState, CacheEntry cacheEntry, ObservableMap observableMap, BiMapper biMapper, String str, Thunk thunk, String str2, Thunk thunk2, Thunk thunk3, int i7) {
        this.data = fileManagerState;
        this.state = cacheEntry;
        this.builder = observableMap;
        this.body = biMapper;
        this.name = str;
        this.onSave = thunk;
        this.title = str2;
        this.onCancel = thunk2;
        this.onReset = thunk3;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be the composer. The second is only type-checked as an Integer
        // and its value is ignored.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // A fixed key is passed in place of the caller's flags, so the form always composes as the
        // same group.
        int i7 = ComposeUtils.groupKey(65);
        Thunk thunk = this.onCancel;
        Thunk thunk2 = this.onReset;
        InstallCallback.formContent(this.data, this.state, this.builder, this.body, this.name, this.onSave, this.title, thunk, thunk2, composer, i7);
        return Unit.INSTANCE;
    }
}

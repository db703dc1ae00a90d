/*
 * Holds the arguments of one form composable and, when applied with a composer, passes them all to
 * InstallCallback.formContent, then returns Unit. Every field is fixed at construction, so each
 * application renders from the same state, cache entry, selection map, labels and callbacks.
 */
package app.installer.ui;

import app.bridge2.FileManagerState;
import app.functional.BiMapper;
import app.functional.Thunk;
import cache.CacheEntry;
import kotlin.Unit;
import runtime.ComposeUtils;
import runtime.ComposerImpl;
import screens.InstallCallback;
import snapshots.ObservableMap;

public final class FormPanel implements BiMapper {
    public final FileManagerState state;
    public final CacheEntry cacheEntry;
    public final ObservableMap selection;
    public final BiMapper onToggle;
    public final String dismissLabel;
    public final Thunk onDismissClick;
    public final String confirmLabel;
    public final Thunk onConfirmClick;
    public final Thunk onDismissRequest;

    public FormPanel(FileManagerState state, CacheEntry cacheEntry, ObservableMap selection, BiMapper onToggle, String dismissLabel, Thunk onDismissClick, String confirmLabel, Thunk onConfirmClick, Thunk onDismissRequest, int changed) {
        this.state = state;
        this.cacheEntry = cacheEntry;
        this.selection = selection;
        this.onToggle = onToggle;
        this.dismissLabel = dismissLabel;
        this.onDismissClick = onDismissClick;
        this.confirmLabel = confirmLabel;
        this.onConfirmClick = onConfirmClick;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        // The composer must be a ComposerImpl. The change argument is only cast to Integer, so any
        // other type throws ClassCastException and null throws NullPointerException. Its value is
        // never used: the flags handed to formContent come from groupKey(65) instead.
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ComposeUtils.groupKey(65);
        Thunk onConfirmClick = this.onConfirmClick;
        Thunk onDismissRequest = this.onDismissRequest;
        InstallCallback.formContent(this.state, this.cacheEntry, this.selection, this.onToggle, this.dismissLabel, this.onDismissClick, this.confirmLabel, onConfirmClick, onDismissRequest, composer, flags);
        return Unit.INSTANCE;
    }
}

package app.installer.ui;

import app.filepicker.task.ItemColors;
import app.functional.BiMapper;
import app.functional.Mapper;
import app.functional.Thunk;
import app.installer2.InstallerUtilsKt;
import lang.Unit;
import runtime.ComposeUtils;
import runtime.ComposerImpl;

/**
 * Composable wrapper that only forwards its stored values to InstallerUtilsKt.ConfirmDialog, so
 * the dialog can be passed around as a two-argument lambda.
 */
public final class PanelComposable implements BiMapper {
    public final String title;
    public final String subtitle;
    public final ItemColors colors;
    public final String label;
    public final Thunk onClick;
    public final String hint;
    public final Mapper content;
    public final Thunk onDismiss;

    public PanelComposable(String str, String str2, ItemColors itemColors, String str3, p3.a_2 thunk, String str4, p3.c_2 mapper, p3.a_2 thunk2, int i7) {
        this.title = str;
        this.subtitle = str2;
        this.colors = itemColors;
        this.label = str3;
        this.onClick = thunk instanceof Thunk ? (Thunk) thunk : thunk::a;
        this.hint = str4;
        this.content = mapper instanceof Mapper ? (Mapper) mapper : mapper::j;
        this.onDismiss = thunk2 instanceof Thunk ? (Thunk) thunk2 : thunk2::a;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be the composer. The second is only type-checked as an Integer
        // and its value is ignored.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // A fixed key is passed instead of the caller's flags, so the dialog always composes as
        // the same group.
        int i7 = ComposeUtils.groupKey(1);
        Mapper mapper = this.content;
        Thunk thunk = this.onDismiss;
        InstallerUtilsKt.ConfirmDialog(this.title, this.subtitle, this.colors, this.label, this.onClick, this.hint, mapper, thunk, (R.p_2) composer, i7);
        return Unit.INSTANCE;
    }
}

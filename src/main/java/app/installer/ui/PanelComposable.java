/*
 * Holds the arguments of a confirmation dialog. When applied with a composer, it passes the title,
 * text, colours, both button labels and all three callbacks to InstallerUtilsKt.ConfirmDialog,
 * then returns Unit.
 */
package app.installer.ui;

import app.filepicker.task.ItemColors;
import app.functional.BiMapper;
import app.functional.Mapper;
import app.functional.Thunk;
import app.installer2.InstallerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.ComposeUtils;
import runtime.ComposerImpl;

public final class PanelComposable implements BiMapper {
    public final String title;
    public final String text;
    public final ItemColors colors;
    public final String negativeButtonName;
    public final Thunk onNegativeClick;
    public final String positiveButtonName;
    public final Mapper onPositiveClick;
    public final Thunk onDismissRequest;

    public PanelComposable(String title, String text, ItemColors colors, String negativeButtonName, Function0 onNegativeClick, String positiveButtonName, Function1 onPositiveClick, Function0 onDismissRequest, int changed) {
        this.title = title;
        this.text = text;
        this.colors = colors;
        this.negativeButtonName = negativeButtonName;
        // Kotlin function types become the project's Thunk and Mapper. An argument already of that
        // type is kept; any other is wrapped in a reference to its invoke, for the dismiss
        // callback too.
        this.onNegativeClick = onNegativeClick instanceof Thunk ? (Thunk) onNegativeClick : onNegativeClick::invoke;
        this.positiveButtonName = positiveButtonName;
        this.onPositiveClick = onPositiveClick instanceof Mapper ? (Mapper) onPositiveClick : onPositiveClick::invoke;
        this.onDismissRequest = onDismissRequest instanceof Thunk ? (Thunk) onDismissRequest : onDismissRequest::invoke;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        // The change argument is only cast to Integer, so another type throws ClassCastException
        // and null throws NullPointerException. The flags come from groupKey(1) instead of its
        // value.
        int flags = ComposeUtils.groupKey(1);
        Mapper onPositiveClick = this.onPositiveClick;
        Thunk onDismissRequest = this.onDismissRequest;
        InstallerUtilsKt.ConfirmDialog(this.title, this.text, this.colors, this.negativeButtonName, this.onNegativeClick, this.positiveButtonName, onPositiveClick, onDismissRequest, (R.p_2) composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Draws the selection form by calling the ComposerImpl directly inside one restart group. A single
 * call receives the dismiss-request callback and a content lambda; that content emits a column
 * with a rounded background holding a list built by ListBuilder, a horizontal divider, and a row
 * of two text buttons split by a vertical divider. Kotlin callbacks are first converted to the
 * app's BiMapper and Thunk types. The FormPanel stored in the returned restart scope is built from
 * every argument, including changed.
 */
package screens;

import app.bridge2.FileManagerState;
import app.filepicker.task.ItemColors;
import app.functional.BiMapper;
import app.functional.Thunk;
import app.installer.ui.FormPanel;
import app.installer.ui.ListBuilder;
import cache.CacheEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;
import snapshots.ObservableMap;

/**
 * The split and OBB selection dialog: the package's header, its parts and options (ListBuilder)
 * in a list, under it a row with the dismiss button and the confirm button.
 */
public final class InstallCallback {
    private InstallCallback() {}

    public static void formContent(FileManagerState state, CacheEntry cacheEntry, ObservableMap selection, Function2 onToggleFn,
                                   String dismissLabel, Function0 onDismissClickFn, String confirmLabel, Function0 onConfirmClickFn,
                                   Function0 onDismissRequestFn, ComposerImpl composer, int changed) {
        // Reuses the callback when it already is a BiMapper; otherwise it is wrapped in a method
        // reference that forwards to invoke, so callers may pass any Kotlin Function2.
        BiMapper onToggle = onToggleFn instanceof BiMapper ? (BiMapper) onToggleFn : onToggleFn::invoke;
        Thunk onDismissClick = thunk(onDismissClickFn);
        Thunk onConfirmClick = thunk(onConfirmClickFn);
        Thunk onDismissRequest = thunk(onDismissRequestFn);
        // Opens the group that endRestartGroup closes below; every node this call emits sits
        // between the two calls.
        composer.startRestartGroup(-1335460720);
        s3.a_2.a(onDismissRequest, null, new runtime.ComposableLambda(-1335460721, (BiMapper) (c, ch) -> {
            ComposerImpl inner = (ComposerImpl) c;
            ItemColors colors = state.getColors();
            ui.Modifier column = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, colors.backgroundColor, shapes.Shapes.roundedCorner(8));
            // The column's children run in order: list, divider, then the button row, so the
            // buttons end up under the list.
            layout(inner, layout.ColumnLayout.measurePolicy(layout.Arrangements.top, ui.Alignments.start, inner, 0), column, () -> {
                e0.p_2 list = layout.RowScopeImpl.INSTANCE.weight(1.0F);
                a.a_2.f(0, 254, null, null, null, inner, null, list, new ListBuilder(cacheEntry, state, selection, onToggle), null, false);
                material.Dividers.HorizontalDivider(null, 0.0F, colors.dividerColor, inner, 0, 3);
                layout(inner, layout.RowLayout.measurePolicy(layout.Arrangements.start, ui.Alignments.top, inner, 0), androidx.compose.foundation.layout.b_2.c(), () -> {
                    button(inner, dismissLabel, onDismissClick, colors.accentColor);
                    material.Dividers.VerticalDivider(androidx.compose.foundation.layout.c_2.b, 0.0F, colors.dividerColor, inner, 6, 2);
                    button(inner, confirmLabel, onConfirmClick, colors.accentColor);
                });
            });
            return kotlin.Unit.INSTANCE;
        }, true), composer, 384, 2);
        // endRestartGroup must come after all emitted content, and the scope it returns may be
        // null.
        R.k0_2 scope = composer.endRestartGroup();
        // On null no FormPanel is attached and nothing else changes.
        if (scope != null) {
            scope.d = new FormPanel(state, cacheEntry, selection, onToggle, dismissLabel, onDismissClick, confirmLabel, onConfirmClick, onDismissRequest, changed);
        }
    }

    /**
     * Same conversion as for onToggle, applied to the no-argument callbacks.
     */
    private static Thunk thunk(Function0 f) {
        return f instanceof Thunk ? (Thunk) f : f::invoke;
    }

    /** One half of the button row: the label centred in a clickable box of weight 1. */
    private static void button(ComposerImpl composer, String label, Thunk onClick, long color) {
        // Weight 1 on both buttons makes them share the row's width equally.
        e0.p_2 box = androidx.compose.foundation.a_2.d(layout.RowScopeImpl.INSTANCE.weight(1.0F), false, null, onClick, 7);
        layout(composer, layout.BoxLayout.boxMeasurePolicy(ui.Alignments.center, false), box, () ->
                material.TextLabels.Text(label, androidx.compose.foundation.layout.b_2.f(ui.ModifierCompanion.INSTANCE, 16), color,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064));
    }

    /** Emits one layout node with its measure policy and modifier, and its children inside. */
    private static void layout(ComposerImpl composer, Object policy, e0.p_2 modifier, Runnable children) {
        // Opens a node, sets its measure policy and then its modifier, runs the children, and
        // closes it with end(true); the children must run before end so their nodes nest under
        // this one.
        composer.startReusableNode();
        composer.createNode(node.NodeSetters.constructor);
        runtime.ComposeUtils.set(composer, policy, node.NodeSetters.setMeasurePolicy);
        runtime.ComposeUtils.set(composer, ui.ComposeModifier.materializeModifier(composer, modifier), node.NodeSetters.setModifier);
        children.run();
        composer.end(true);
    }
}

/*
 * Wraps content in one Box layout node: onDismiss and a composable lambda go to s3.a_2.a, and the
 * lambda builds the node from colors.backgroundColor and a rounded shape, then runs content inside
 * it.
 */
package components;

import app.filepicker.task.ItemColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

/**
 * The dialog frame the progress and picker panels are shown in: a dialog that onDismiss closes,
 * holding the content on the theme's background with rounded corners.
 */
public final class FrameKt {
    private FrameKt() {}

    public static void Frame(ItemColors colors, Function2 content, Function0 onDismiss, ComposerImpl composer, int changed) {
        // Must stay paired with endRestartGroup at the end; an unmatched start leaves the
        // composer's group stack unbalanced.
        composer.startRestartGroup(1511271150);
        s3.a_2.a(onDismiss, null, new runtime.ComposableLambda(1511271151, (app.functional.BiMapper) (c, ch) -> {
            ComposerImpl inner = (ComposerImpl) c;
            ui.Modifier box = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, colors.backgroundColor, shapes.Shapes.roundedCorner(8));
            // startReusableNode, createNode, the two setters and end(true) must run in this order
            // to emit one node whose children are what content composes.
            inner.startReusableNode();
            inner.createNode(node.NodeSetters.constructor);
            runtime.ComposeUtils.set(inner, layout.BoxLayout.boxMeasurePolicy(ui.Alignments.topStart, false), node.NodeSetters.setMeasurePolicy);
            runtime.ComposeUtils.set(inner, ui.ComposeModifier.materializeModifier(inner, box), node.NodeSetters.setModifier);
            content.invoke(inner, 0);
            inner.end(true);
            return kotlin.Unit.INSTANCE;
        }, true), composer, 384, 2);
        composer.endRestartGroup();
    }
}

/*
 * Drawing helpers: drawChildren stacks a group's children vertically on one canvas, and applyAlpha
 * turns an opacity from 0 to 1 into a paint alpha. FALSE_VALUE is a shared state that always reads
 * false.
 */
package ui.render;

import ui.render.tree.RenderGroup;
import ui.render.tree.RenderItem;

import android.text.TextPaint;

import java.util.ArrayList;

import app.canvas.Canvas2;
import app.canvas.DrawScope;
import app.canvas.LayerState;
import app.style.RenderHints;
import ui.render.callback.RenderCallback;

public abstract class RenderUtils {
    public static final BooleanValue FALSE_VALUE = new BooleanValue(false);

    // Draws each child in turn, moving the canvas down by the child's height after each one.
    public static final void drawChildren(RenderGroup group, Canvas2 canvas, DrawScope scope, float alpha, LayerState layer, RenderHints hints, RenderCallback callback) {
        ArrayList childNodes = group.children;
        int count = childNodes.size();
        for (int i = 0; i < count; i = i + 1) {
            RenderItem node = (RenderItem) childNodes.get(i);
            node.content.draw(canvas, scope, alpha, layer, hints, callback);
            // The translations add up and are not undone here, so after the loop the canvas origin
            // stays moved down by the total height of all children.
            canvas.translate(0.0f, node.content.getHeight());
        }
    }

    public static final void applyAlpha(TextPaint paint, float alpha) {
        // NaN leaves the paint's alpha unchanged; other values are clamped to 0..1 and scaled, so
        // 0.5 gives round(127.5) = 128.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            if (alpha > 1.0f) {
                alpha = 1.0f;
            }
            paint.setAlpha(Math.round(alpha * 255));
        }
    }
}

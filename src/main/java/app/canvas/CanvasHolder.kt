/*
 * Shares one Android Canvas and unwraps an AndroidCanvasImpl-backed Canvas2 to its native canvas.
 */
package app.canvas

import android.graphics.Canvas

abstract class CanvasHolder {
    companion object
    {
        val sharedCanvas = Canvas()
        fun toNativeCanvas(canvas: Canvas2): android.graphics.Canvas = (canvas as AndroidCanvasImpl).canvas
    }
}

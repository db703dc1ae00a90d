/*
 * Backs a drawable layer with an android.view.RenderNode. Property setters store each value and
 * push it into the node at once, and setBounds places the node and keeps a centered pivot in step
 * with the size. draw records the display list by swapping the shared draw context's canvas and
 * the owner's draw parameters for the length of the block, and drawInto then replays the recorded
 * node on a display list canvas. Clipping is derived from cached flags, so the node is updated
 * only when the result changes. setBounds should run before draw, because recording uses the
 * stored size, which starts at zero.
 */
package app.render

import android.graphics.Matrix
import android.graphics.Outline
import android.view.DisplayListCanvas
import android.view.RenderNode
import app.canvas.Canvas2
import app.canvas.CanvasHolder
import app.canvas.DrawContext
import app.canvas.DrawScope
import app.canvas.LayerDefaults
import app.functional.Mapper
import app.geometry.OffsetExt
import app.graphics.CompositingStrategies
import app.graphics.OffsetValue
import app.installer2.unpackToSize
import app.layer.LayerOwner
import app.platform.OwnerView
import app.unit.Density
import app.unit.LayoutDirection
import app.unit.SizeExt
import java.util.concurrent.atomic.AtomicBoolean

class RenderNodeLayer(ownerView: OwnerView, val drawContext: DrawContext, val owner: LayerOwner) : DownloadHost {
    /**
     * Holds the packed width and height from the last size change in setBounds. It stays zero
     * until then, so a draw before any bounds records at 0 by 0.
     */
    var size: Long = 0
    val renderNode = RenderNode.create("Compose", ownerView)
    /**
     * Cache for the matrix getter, created on first read and then reused.
     */
    var matrixValue: Matrix? = null

    override var alpha: Float = 1f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override val ambientShadowAlpha: Float
        get() = 0f

    override var ambientShadowColor: Long = DrawScope.zeroOffset()
        set(value) {
            field = value
            ProgressMonitor.setAmbientShadowColor(renderNode, DrawScope.toIntOffset(value))
        }

    override var cameraDistance: Float = 8f
        set(value) {
            field = value
            // The node receives the negated distance, while the field keeps the value as given, so
            // reading cameraDistance returns what was set.
            renderNode.setCameraDistance(-value)
        }

    override fun discardDisplayList() {
        RenderNodeHelper.discardDisplayList(renderNode)
    }

    override val defaultCompositingStrategy: Int
        get() = 3

    override fun drawInto(canvas: Canvas2) {
        // The canvas must wrap a DisplayListCanvas, that is, a hardware recording canvas. Any
        // other canvas fails the cast.
        val nativeCanvas = CanvasHolder.toNativeCanvas(canvas) as DisplayListCanvas
        nativeCanvas.drawRenderNode(renderNode)
    }

    override var elevation: Float = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }

    override var isEnabled: Boolean = false
        set(value) {
            field = value
            // Whether clipping is on is resolved together with the outline state in updateClip.
            updateClip()
        }

    override val isRenderNodeValid: Boolean
        get() = renderNode.isValid()

    /**
     * Each read refills the same cached Matrix from the node, so a caller that keeps the returned
     * object sees it change on the next read.
     */
    override val matrix: Matrix
        get() {
            var m = matrixValue
            if (m == null) {
                m = Matrix()
                matrixValue = m
            }
            renderNode.getMatrix(m)
            return m
        }

    override var position: Long = DrawScope.zeroOffset()
        set(value) {
            field = value
            ProgressMonitor.setPositionOffset(renderNode, DrawScope.toIntOffset(value))
        }

    override val rotationX: Float
        get() = 0f

    override val rotationZ: Float
        get() = 0f

    override var scaleX: Float = 1f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY: Float = 1f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    override val spotShadowAlpha: Float
        get() = 0f

    override val translationZ: Float
        get() = 0f

    init {
        // Only the first layer created calls every setter once with the node's current values
        if (needsInit.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            ProgressMonitor.setPositionOffset(renderNode, ProgressMonitor.getPositionOffset(renderNode))
            ProgressMonitor.setAmbientShadowColor(renderNode, ProgressMonitor.getAmbientShadowColor(renderNode))
            RenderNodeHelper.discardDisplayList(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every layer, first or not, then starts with bounds clipping off and compositing strategy
        // 0 applied.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
        LayerDefaults.defaultCompositingStrategy
    }

    override fun resetRotationX() {
        renderNode.setRotationX(0f)
    }

    /**
     * Z rotation is the node's plain rotation, so this zeroes it through setRotation.
     */
    override fun resetRotationZ() {
        renderNode.setRotation(0f)
    }

    override fun onDiscard() {
    }

    override fun resetTranslationY() {
        renderNode.setTranslationY(0f)
    }

    override fun resetRotationY() {
        renderNode.setRotationY(0f)
    }

    /**
     * A null outline clears hasOutline. When clipping is enabled, that moves clipping from the
     * outline back to the bounds.
     */
    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClip()
    }

    override fun setPivot(pivotOffset: Long) {
        // An unspecified pivot is centred on the current size; for example, 200 by 100 gives (100,
        // 50). pivotCentered then makes setBounds recentre it after later resizes, while an
        // explicit offset is used as given and stays fixed.
        if (OffsetValue.isUnspecified(pivotOffset)) {
            pivotCentered = true
            renderNode.setPivotX(SizeExt.width(size) / 2f)
            renderNode.setPivotY(SizeExt.height(size) / 2f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(OffsetExt.x(pivotOffset))
            renderNode.setPivotY(OffsetExt.y(pivotOffset))
        }
    }

    override fun draw(density: Density, layoutDirection: LayoutDirection, layer: FileChecker, block: Mapper) {
        // Recording uses the stored size, so the bounds must be set first.
        val recordingCanvas = renderNode.start(
            SizeExt.width(size),
            SizeExt.height(size)
        )
        try {
            // Swap in the recording canvas and the draw parameters, then restore the previous ones
            val holder = drawContext
            val previousNativeCanvas = holder.androidCanvas.internalCanvas
            holder.androidCanvas.internalCanvas = recordingCanvas
            val androidCanvas = holder.androidCanvas
            val scope = owner
            val drawSize = size.unpackToSize()
            val previousDensity = scope.drawParams.density
            val previousLayoutDirection = scope.drawParams.layoutDirection
            val previousCanvas = scope.drawParams.canvas
            val previousSize = scope.drawParams.size
            val previousLayer = scope.drawParams.layer
            val params = scope.drawParams
            params.density = density
            params.layoutDirection = layoutDirection
            params.canvas = androidCanvas
            params.size = drawSize
            params.layer = layer
            // The save and restore pair keeps any clip or transform changes made by the block from
            // leaking past it.
            androidCanvas.save()
            try {
                block.apply(scope)
            } finally {
                androidCanvas.restore()
                val restored = scope.drawParams
                restored.density = previousDensity
                restored.layoutDirection = previousLayoutDirection
                restored.canvas = previousCanvas
                restored.size = previousSize
                restored.layer = previousLayer
            }
            holder.androidCanvas.internalCanvas = previousNativeCanvas
        } finally {
            // The outer finally always ends the recording, so the node is not left open after an
            // exception.
            renderNode.end(recordingCanvas)
        }
    }

    override fun resetTranslationX() {
        renderNode.setTranslationX(0f)
    }

    /**
     * Right and bottom are left and top plus the size; for example, left 10, top 20 and 100 by 50
     * give (10, 20, 110, 70).
     */
    override fun setBounds(left: Int, top: Int, newSize: Long) {
        renderNode.setLeftTopRightBottom(
            left,
            top,
            (left + SizeExt.width(newSize)),
            (top + SizeExt.height(newSize))
        )
        // Only a size change recentres a centered pivot and updates size. A pure move leaves both
        // as they were.
        if (!SizeExt.sizeEquals(size, newSize)) {
            if (pivotCentered) {
                renderNode.setPivotX(SizeExt.width(newSize) / 2f)
                renderNode.setPivotY(SizeExt.height(newSize) / 2f)
            }
            size = newSize
        }
    }

    /**
     * Bounds clipping applies when enabled without an outline, and outline clipping applies when
     * enabled with one, so at most one is on. The node is touched only when a result differs from
     * its cached flag.
     */
    fun updateClip() {
        val shouldClipWithBounds = isEnabled && !hasOutline
        val shouldClipWithOutline = isEnabled && hasOutline
        if (shouldClipWithBounds != clipToBoundsApplied) {
            clipToBoundsApplied = shouldClipWithBounds
            renderNode.setClipToBounds(shouldClipWithBounds)
        }
        if (shouldClipWithOutline != clipToOutlineApplied) {
            clipToOutlineApplied = shouldClipWithOutline
            renderNode.setClipToOutline(shouldClipWithOutline)
        }
    }

    companion object {
        /**
         * Process-wide flag read by init. getAndSet lets exactly one layer claim it, even across
         * threads.
         */
        val needsInit = AtomicBoolean(true)
    }

    /**
     * A value matching 1 applies strategy 1, and any other value is applied as given. Since
     * defaultCompositingStrategy always returns 3, the first condition alone decides.
     */
    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            if (!CompositingStrategies.matches(value, 1)
                && DrawScope.intsEqual(defaultCompositingStrategy, 3)
            ) {
                applyCompositingStrategy(field)
            } else {
                applyCompositingStrategy(1)
            }
        }

    /**
     * Set by setOutline, and decides between bounds clipping and outline clipping.
     */
    var hasOutline = false
    var pivotCentered = false
    /**
     * Last clip states pushed to the node, both starting false.
     */
    var clipToBoundsApplied: Boolean = false
    var clipToOutlineApplied: Boolean = false
    /**
     * Strategy 1 renders into an offscreen hardware layer (layer type 2) with overlapping
     * rendering on. Strategy 2 uses no layer and turns overlapping rendering off, so alpha is
     * applied to each draw call separately. Any other value uses no layer, with overlapping
     * rendering on.
     */
    fun applyCompositingStrategy(strategy: Int) {
        if (CompositingStrategies.matches(strategy, 1)) {
            renderNode.setLayerType(2)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        } else if (CompositingStrategies.matches(strategy, 2)) {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        }
    }
}

package ui.painter

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

/**
* Draws content and caches the drawing instructions based on state objects that are read
* within the [DrawResult] being built.
*/
class CacheDrawModifierNode(
    val cacheScope: CacheDrawScope,
    var onDraw: CacheDrawScope.() -> DrawResult
) : Modifier.Node(), CacheDrawNode, ObserverModifierNode, DrawEnvironment {

    override val density: Density
        get() = requireDensity()
    override val layoutDirection: LayoutDirection
        get() = requireLayoutDirection()
    override fun getSize(): Long = requireLayoutCoordinates().size.toSize().packedValue
    var resultValid = false
    var graphicsContextHolder: ScopedGraphicsContext? = null
    /**
     * Creates the holder on first use. Whenever its target is unset, it releases whatever the
     * holder held and binds it to this node's graphics context.
     */
    private val getContext: () -> ScopedGraphicsContext = {
        graphicsContextHolder.run {
            val holder = this ?: ScopedGraphicsContext().also {
                graphicsContextHolder = it
            }
            if (holder.target == null) {
                val graphicsContext = this@CacheDrawModifierNode.requireGraphicsContext()
                with(holder) {
                    releaseAll()
                    target = graphicsContext
                }
            }

            holder
        }
    }

    init {
        cacheScope.environment = this
    }

    /**
     * Releases held resources and clears the cached result, so the next draw call runs onDraw again.
     */
    override fun invalidate() {
        graphicsContextHolder?.releaseAll()
        resultValid = false
        cacheScope.drawResult = null
        invalidateDraw()
    }

    override fun onObservedReadsChanged() {
        invalidate()
    }

    override fun onMeasureResultChanged() {
        invalidate()
    }

    /**
     * Releases held resources but leaves resultValid and drawResult untouched, so the cached block
     * is still replayed.
     */
    override fun onDetach() {
        graphicsContextHolder?.releaseAll()
    }

    override fun ContentDrawScope.draw() {
        val drawScope = this
        // onDraw runs only while the result is invalid; otherwise the stored block is replayed as
        // is.
        if (!resultValid) {
            cacheScope.drawResult = null
            // 読み取られた状態を監視しながら描画結果を構築します
            this@CacheDrawModifierNode.observeReads { onDraw(cacheScope) }

            // onDraw is expected to store a result through CacheDrawScope.onDraw. If it does not,
            // an IllegalStateException is thrown with this message.
            if (cacheScope.drawResult == null) {
                error("DrawResult not defined, did you forget to call onDraw?")
            }
            resultValid = true
        }
        cacheScope.drawResult!!.block(drawScope)
    }
}

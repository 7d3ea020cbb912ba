package ui.painter

import androidx.collection.mutableObjectListOf
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * A [GraphicsContext] that remembers the layers it creates through its [target], so a draw cache
 * can release all of them at once.
 */
class ScopedGraphicsContext : GraphicsContext {
    private val allocatedLayers = mutableObjectListOf<GraphicsLayer>()

    var target: GraphicsContext? = null

    override fun createGraphicsLayer(): GraphicsLayer {
        val context = checkNotNull(target) { "GraphicsContext not provided" }
        return context.createGraphicsLayer().also { allocatedLayers.add(it) }
    }

    override fun releaseGraphicsLayer(layer: GraphicsLayer) {
        target?.releaseGraphicsLayer(layer)
    }

    /**
     * Releases every layer created so far.
     */
    fun releaseAll() {
        allocatedLayers.forEach { releaseGraphicsLayer(it) }
        allocatedLayers.clear()
    }
}

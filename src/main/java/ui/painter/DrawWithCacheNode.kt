package ui.painter

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class DrawWithCacheNode() : Modifier.Node(), DrawModifierNode {
    override fun onMeasureResultChanged() {
    }
    lateinit var drawBlock: (ContentDrawScope) -> Unit
    /**
     * drawBlock is lateinit and must be assigned before the first draw call.
     */
    override fun ContentDrawScope.draw() {
        drawBlock.invoke(this)
    }
}

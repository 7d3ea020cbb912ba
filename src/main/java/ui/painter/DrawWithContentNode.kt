package ui.painter

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class DrawWithContentNode(
) : Modifier.Node(),
    DrawModifierNode {
    override fun onMeasureResultChanged() {
    }
    lateinit var drawBlock: (ContentDrawScope) -> Unit
    /**
     * drawBlock runs before drawContent; swapping them changes the drawing order.
     */
    override fun ContentDrawScope.draw() {
        drawBlock.invoke(this)
        drawContent()
    }
}

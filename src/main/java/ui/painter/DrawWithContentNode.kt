package ui.painter

import J0.I_2
import J0.r_2
import app.drawing.d_2

class DrawWithContentNode(
) : k0.h_2.c_2(),
    r_2 {
    override fun s0() {
    }
    lateinit var drawBlock: (d_2) -> Unit
    /**
     * drawBlock runs before scope.n1; swapping them changes the drawing order.
     */
    override fun v(scope: I_2) {
        drawBlock.invoke(scope)
        scope.n1()
    }
}

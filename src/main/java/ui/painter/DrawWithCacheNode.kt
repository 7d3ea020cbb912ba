package ui.painter

import J0.I_2
import J0.r_2
import W.Q0_2

class DrawWithCacheNode() : k0.h_2.c_2(), r_2 {
    override fun s0() {
    }
    lateinit var drawBlock: Q0_2
    /**
     * drawBlock is lateinit and must be assigned before the first v call.
     */
    override fun v(scope: I_2) {
        drawBlock.invoke(scope)
    }
}

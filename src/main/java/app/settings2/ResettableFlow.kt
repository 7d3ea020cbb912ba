package app.settings2

import Qc.a0_2

interface ResettableFlow {
    /**
     * The element type is nullable, so collectors must handle a null value.
     */
    fun flow(): a0_2<String?>
    fun reset()
}

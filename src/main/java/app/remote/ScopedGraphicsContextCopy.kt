// A copy of Compose UI's internal ScopedGraphicsContext (the GraphicsContext that records the
// layers it creates so they can all be released together), with a second internal Compose case
// (mode 1), that R8 merged into RemoteConfigApplier. Nothing in the app builds it and it reads
// Compose internals, so it stays out of the build with the other library copies.
package app.remote

class ScopedGraphicsContextCopy : r0.L_2 {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Only mode 1 fills the fields. Any other mode leaves first and second null, and the factory
     * constructor relies on that when it calls this(0) and then sets both.
     */
    constructor(mode: Int) {
        when (mode) {
            1 -> {
                val state = Q.i()
                state.a = Float.NaN
                first = state
                second = M.J_2()
            }
        }
    }

    /**
     * This forwards to the object held in second. Nothing happens when second is null.
     */
    override fun a(layer: androidx.compose.ui.graphics.layer.GraphicsLayer) {
        val context = second as r0.L_2?
        context?.a(layer)
    }

    /**
     * Requires second to hold an r0.L_2. Without it, a message is logged and a
     * NullPointerException is thrown before anything is stored.
     */
    override fun b(): androidx.compose.ui.graphics.layer.GraphicsLayer {
        val context = second as r0.L_2?
        if (context == null) {
            error("GraphicsContext not provided")
            throw NullPointerException()
        }
        val layer = context.b()
        // Each layer obtained here is also recorded in first so that releaseLayers can hand it
        // back later. The storage is created on the first call with an initial argument of 1.
        val layers = first as androidx.collection.MutableObjectList<androidx.compose.ui.graphics.layer.GraphicsLayer>?
        if (layers == null) {
            val created = androidx.collection.MutableObjectList<androidx.compose.ui.graphics.layer.GraphicsLayer>(1)
            created.add(layer)
            first = created
        } else {
            layers.add(layer)
        }
        return layer
    }

    /**
     * Every recorded layer goes back through a() before the storage is cleared. The slots are then
     * nulled and the count is set to 0, so the same storage object is reused by the next b() call
     * instead of being recreated.
     */
    fun releaseLayers() {
        val layers = first as androidx.collection.MutableObjectList<androidx.compose.ui.graphics.layer.GraphicsLayer>?
        if (layers != null) {
            val content = layers
            val size = layers.size
            for (index in 0 until size) {
                a(content[index])
            }
            layers.clear()
        }
    }
}

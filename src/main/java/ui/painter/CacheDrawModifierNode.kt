package ui.painter

import app.remote.RemoteConfigApplier
import J0.I_2
import J0.o0_2
import J0.p0_2
import J0.s_2

/**
* Draws content and caches the drawing instructions based on state objects that are read
* within the [DrawResult] being built.
*/
class CacheDrawModifierNode(
    val cacheScope: CacheDrawScope,
    var onDraw: CacheDrawScope.() -> DrawResult
) : k0.h_2.c_2(), CacheDrawNode, o0_2, DrawEnvironment {

    override val density: e1.b_2
        get() = J0.k_2.f(this).J
    override val layoutDirection: e1.k_2
        get() = J0.k_2.f(this).K
    override fun getSize(): Long = Ea.e_2.i(J0.k_2.d(this, 128).v)
    var resultValid = false
    var graphicsContextHolder: RemoteConfigApplier? = null
    /**
     * Creates the holder on first use. Whenever its target is unset, it releases whatever the
     * holder held and binds it to this node's graphics context.
     */
    private val getContext: () -> RemoteConfigApplier = {
        graphicsContextHolder.run {
            val holder = this ?: RemoteConfigApplier().also {
                graphicsContextHolder = it
            }
            if (holder.target == null) {
                val graphicsContext = J0.k_2.g(this@CacheDrawModifierNode).graphicsContext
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
     * Releases held resources and clears the cached result, so the next v call runs onDraw again.
     */
    override fun invalidate() {
        graphicsContextHolder?.releaseAll()
        resultValid = false
        cacheScope.drawResult = null
        s_2.a(this)
    }

    override fun T0() {
        invalidate()
    }

    override fun s0() {
        invalidate()
    }

    /**
     * Releases held resources but leaves resultValid and drawResult untouched, so the cached block
     * is still replayed.
     */
    override fun v1() {
        graphicsContextHolder?.releaseAll()
    }

    override fun v(drawScope: I_2) {
        // onDraw runs only while the result is invalid; otherwise the stored block is replayed as
        // is.
        if (!resultValid) {
            cacheScope.drawResult = null
            // 読み取られた状態を監視しながら描画結果を構築します
            p0_2.a(this) { onDraw(cacheScope) }

            // onDraw is expected to store a result through CacheDrawScope.onDraw. If it does not,
            // G0.a_2.m is called with this message.
            if (cacheScope.drawResult == null) {
                G0.a_2.m("DrawResult not defined, did you forget to call onDraw?")
            }
            resultValid = true
        }
        cacheScope.drawResult!!.block(drawScope)
    }
}

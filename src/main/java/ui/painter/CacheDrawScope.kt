package ui.painter

import Y0.l_2
import e1.b_2

/**
 * キャッシュされる描画のためのスコープです。
 * 低レベルレンダリング演算を構築するために使用される領域です。
 *
 * 描画のリクエストが発生するたびに、スコープ内の読み取られたすべてのオブジェクトが監視されるようになり、
 * その変更に応じて描画が無効化されることで、現在のサイズに応じて表示内容を調整しやすくなります。
 */
class CacheDrawScope :
    b_2 {
    /**
     * Unit-density placeholder until a CacheDrawModifierNode assigns itself here in its init
     * block.
     */
    var environment: DrawEnvironment = EmptyDrawEnvironment.EMPTY
    override val density: Float
        get() = environment.density.density
    override fun E0(): Float = environment.density.E0()
    var drawResult: DrawResult? = null

    override fun K0(value: Float): Float = density * value

    override fun N(size: Long): Long = B5.j_2.c(size, this)

    override fun W(size: Long): Float = l_2.a(size, this)

    override fun X0(value: Float): Int = B5.j_2.b(value, this)

    override fun e1(size: Long): Long = B5.j_2.e(size, this)

    override fun h1(size: Long): Float = B5.j_2.d(size, this)

    /**
     * 描画 API に渡す描画ロジックを設定します。
     *
     * 作成された [DrawResult] はこのスコープの描画結果として保持されます。
     */
    fun onDraw(block: t0.b_2.() -> Unit): DrawResult {
        // Each call replaces drawResult, so only the last block passed to onDraw is kept.
        val result = DrawResult()
        result.block = block
        drawResult = result
        return result
    }

    override fun o0(value: Float): Long = l_2.b(x0(value), this)

    /**
     * Converts by dividing by density; with density 2, v0(6) and x0(6f) both give 3f, and K0(3f)
     * gives 6f.
     */
    override fun v0(value: Int): Float = value / density

    override fun x0(value: Float): Float = value / density
}

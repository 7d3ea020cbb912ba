/*
 * Acts as the Density receiver for cached draw logic. Each unit conversion reads density and font
 * scale from the current environment. onDraw records its block as the DrawResult held in
 * drawResult.
 */
package ui.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * キャッシュされる描画のためのスコープです。
 * 低レベルレンダリング演算を構築するために使用される領域です。
 *
 * 描画のリクエストが発生するたびに、スコープ内の読み取られたすべてのオブジェクトが監視されるようになり、
 * その変更に応じて描画が無効化されることで、現在のサイズに応じて表示内容を調整しやすくなります。
 */
class CacheDrawScope :
    Density {
    /**
     * Defaults to the shared empty environment, so conversions before assignment use density 1 and
     * font scale 1.
     */
    var environment: DrawEnvironment = EmptyDrawEnvironment.EMPTY
    override val density: Float
        get() = environment.density.density
    override val fontScale: Float get() = environment.density.fontScale
    var drawResult: DrawResult? = null

    /**
     * Multiplies by density directly instead of delegating; at density 2, 4.dp gives 8f.
     */
    override fun Dp.toPx(): Float = density * value

    override fun DpSize.toSize(): Size = with(environment.density) { this@toSize.toSize() }

    override fun TextUnit.toDp(): Dp = with(environment.density) { this@toDp.toDp() }

    override fun Dp.roundToPx(): Int = with(environment.density) { this@roundToPx.roundToPx() }

    override fun Size.toDpSize(): DpSize = with(environment.density) { this@toDpSize.toDpSize() }

    override fun TextUnit.toPx(): Float = with(environment.density) { this@toPx.toPx() }

    /**
     * 描画 API に渡す描画ロジックを設定します。
     *
     * 作成された [DrawResult] はこのスコープの描画結果として保持されます。
     */
    fun onDraw(block: DrawScope.() -> Unit): DrawResult {
        // Every call creates a fresh DrawResult and replaces any result held before.
        val result = DrawResult()
        result.block = block
        drawResult = result
        return result
    }

    /**
     * Divides by density through toDp first, then converts the Dp to sp.
     */
    override fun Float.toSp(): TextUnit = toDp().toSp()

    /**
     * Converts by dividing by density; with density 2, 6.toDp() and 6f.toDp() both give 3.dp, and
     * 3.dp.toPx() gives 6f.
     */
    override fun Int.toDp(): Dp = Dp(this / density)

    override fun Float.toDp(): Dp = Dp(this / density)
}

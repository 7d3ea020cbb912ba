package ui.painter

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * CacheDrawScope で onDraw 関数を呼び出した後に使用されます。
 *
 * CacheDrawScope 部分で構築される際の描画ロジックを含みます。
 */
class DrawResult {
    /**
     * Must be set before use; CacheDrawScope.onDraw always assigns it.
     */
    lateinit var block: (DrawScope) -> Unit
}

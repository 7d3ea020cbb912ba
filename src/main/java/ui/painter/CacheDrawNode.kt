package ui.painter

import androidx.compose.ui.node.DrawModifierNode

/**
* DrawModifierNode で発生した描画結果を再利用不可としマークするインターフェース。
*/
interface CacheDrawNode : DrawModifierNode {
    /**
     * これまでの描画結果の再利用を無効化します。
     */
    fun invalidate()
}

package ui.painter

import J0.r_2

/**
* r_2 で発生した描画結果を再利用不可としマークするインターフェース。
*/
interface CacheDrawNode : r_2 {
    /**
     * これまでの描画結果の再利用を無効化します。
     */
    fun invalidate()
}

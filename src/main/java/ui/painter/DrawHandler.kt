package ui.painter

import J0.I_2

/**
 * 描画処理を持つ [k0.h_2.b_2] です。
 */
interface DrawHandler : k0.h_2.b_2 {
    /**
     * [scope] に描画処理を行います。
     */
    fun draw(scope: I_2)
}

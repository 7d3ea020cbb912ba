package ui.painter

/**
 * 描画内容の処理を追加した [DrawHandler] です。
 */
interface DrawModifierNode : DrawHandler {

    /**
     * コンテントに対する描画処理です。
     */
    fun onDrawContent()
}

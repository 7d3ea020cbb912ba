package ui.painter

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * 描画処理を持つ [Modifier.Element] です。
 */
interface DrawHandler : Modifier.Element {
    /**
     * [scope] に描画処理を行います。
     */
    fun draw(scope: ContentDrawScope)
}

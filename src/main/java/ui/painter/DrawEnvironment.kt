package ui.painter

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
* 描画環境を表すインターフェース。
* 描画スコープやコンポーネントが共通で利用するプロパティを定義します。
*/
interface DrawEnvironment {
    /**
     * 現在の密度情報を取得します。
     */
    val density: Density

    /**
     * 現在のレイアウト方向を取得します。
     */
    val layoutDirection: LayoutDirection

    /**
     * 描画領域のサイズをパックされた値として取得します。
     */
    fun getSize(): Long
}

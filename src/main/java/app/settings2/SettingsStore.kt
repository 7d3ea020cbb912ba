package app.settings2

import Qc.a0_2
import com.work.app.model.UIMatchCardType
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme

/**
 * Card type, navigation style and theme each have a getter, a setter and a matching a0_2 accessor.
 */
interface SettingsStore {
    fun matchCardType(): UIMatchCardType
    fun matchCardTypeFlow(): a0_2<UIMatchCardType>
    fun navigationStyle(): UINavigationStyle
    fun navigationStyleFlow(): a0_2<UINavigationStyle>
    fun setMatchCardType(cardType: UIMatchCardType)
    fun setNavigationStyle(style: UINavigationStyle)
    fun setTheme(theme: UITheme)
    fun theme(): UITheme
    fun themeFlow(): a0_2<UITheme>
}

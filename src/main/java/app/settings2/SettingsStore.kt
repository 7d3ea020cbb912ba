package app.settings2

import kotlinx.coroutines.flow.StateFlow
import com.work.app.model.UIMatchCardType
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme

/**
 * Card type, navigation style and theme each have a getter, a setter and a matching StateFlow accessor.
 */
interface SettingsStore {
    fun matchCardType(): UIMatchCardType
    fun matchCardTypeFlow(): StateFlow<UIMatchCardType>
    fun navigationStyle(): UINavigationStyle
    fun navigationStyleFlow(): StateFlow<UINavigationStyle>
    fun setMatchCardType(cardType: UIMatchCardType)
    fun setNavigationStyle(style: UINavigationStyle)
    fun setTheme(theme: UITheme)
    fun theme(): UITheme
    fun themeFlow(): StateFlow<UITheme>
}

package appearance

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.settings2.SettingsStore
import app.ui.base.BaseViewModel
import com.work.app.model.UIMatchCardType
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme
import kotlinx.coroutines.flow.combine

/**
 * Appearance screen: the fragment writes the theme, match card type and navigation style to
 * settingsStore, and uiStateLive checks the radio button of each stored value.
 */
class AppearanceViewModel(val settingsStore: SettingsStore) : BaseViewModel() {

    val uiStateLive: LiveData<AppearanceUiState?> = combine(
        settingsStore.themeFlow(),
        settingsStore.navigationStyleFlow(),
        settingsStore.matchCardTypeFlow()
    ) { theme, style, cardType ->
        AppearanceUiState(
            firstTabValue = cardType == UIMatchCardType.CLASSIC,
            secondTabValue = cardType == UIMatchCardType.COMPACT,
            secondTabButtonValue = cardType == UIMatchCardType.MODERN,
            thirdTabValue = style == UINavigationStyle.BOTTOM_MENU,
            fourthTabValue = style == UINavigationStyle.BURGER_MENU,
            fifthTabValue = theme == UITheme.SYSTEM,
            sixthTabValue = theme == UITheme.DARK,
            seventhTabValue = theme == UITheme.LIGHT,
        )
    }.asLiveData(coroutineContext, 0L)

    // The match card type applies to the lists at once, with no recreate.
    fun setCardType(cardType: UIMatchCardType) {
        settingsStore.setMatchCardType(cardType)
    }
}

/**
 * Checked state of each radio button of the appearance screen: the first and second tabs and the
 * second tab's button are the classic, compact and modern match cards, the third and fourth tabs
 * the bottom and burger menu styles, the fifth to seventh the system, dark and light themes.
 */
data class AppearanceUiState(
    val firstTabValue: Boolean,
    val secondTabValue: Boolean,
    val secondTabButtonValue: Boolean,
    val thirdTabValue: Boolean,
    val fourthTabValue: Boolean,
    val fifthTabValue: Boolean,
    val sixthTabValue: Boolean,
    val seventhTabValue: Boolean,
)

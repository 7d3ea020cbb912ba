package appearance

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.settings2.SettingsStore
import app.ui.base.BaseViewModel
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme
import kotlinx.coroutines.flow.combine

/**
 * Appearance screen: the fragment writes the theme and navigation style to settingsStore, and
 * uiStateLive checks the radio button of each stored value.
 */
class AppearanceViewModel(val settingsStore: SettingsStore) : BaseViewModel() {

    val uiStateLive: LiveData<AppearanceUiState?> = combine(
        settingsStore.themeFlow(),
        settingsStore.navigationStyleFlow()
    ) { theme, style ->
        AppearanceUiState(
            firstTabValue = style == UINavigationStyle.BOTTOM_MENU,
            secondTabValue = style == UINavigationStyle.BURGER_MENU,
            secondTabButtonValue = false,
            thirdTabValue = false,
            fourthTabValue = false,
            fifthTabValue = theme == UITheme.SYSTEM,
            sixthTabValue = theme == UITheme.DARK,
            seventhTabValue = theme == UITheme.LIGHT,
        )
    }.asLiveData(coroutineContext, 0L)
}

/**
 * Checked state of each radio button of the appearance screen: the first to fourth tabs and the
 * second tab's button are navigation styles, the fifth to seventh are the system, dark and light
 * themes.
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

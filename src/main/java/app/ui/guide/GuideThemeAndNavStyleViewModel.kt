package app.ui.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.settings2.SettingsStore
import app.ui.base.BaseViewModel
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme

class GuideThemeAndNavStyleViewModel(private val repository: SettingsStore) : BaseViewModel() {

    val themeLiveData: LiveData<UITheme> = repository.themeFlow().asLiveData(coroutineContext, 0L)

    val navigationStyleLiveData: LiveData<UINavigationStyle> =
        repository.navigationStyleFlow().asLiveData(coroutineContext, 0L)

    fun setTheme(theme: UITheme) {
        // An unchanged theme is never written back to the store.
        if (repository.theme() == theme) return
        repository.setTheme(theme)
    }

    fun setNavigationStyle(style: UINavigationStyle) {
        // An unchanged style is never written back to the store.
        if (repository.navigationStyle() == style) return
        repository.setNavigationStyle(style)
    }
}

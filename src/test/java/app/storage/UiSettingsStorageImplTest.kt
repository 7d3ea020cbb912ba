package app.storage

import android.content.Context
import com.work.app.model.Language
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A stored language, theme or navigation style name the app doesn't know reads back as the default. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiSettingsStorageImplTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ui", Context.MODE_PRIVATE)

    @Test
    fun unknownNamesFallBackToTheDefaults() {
        preferences.edit().putString("ui_theme_key", "dark").putString("ui_navigation_style_key", "DRAWER").commit()
        UiSettingsStorageImpl(preferences).run {
            assertEquals(UITheme.SYSTEM, theme())
            assertEquals(UINavigationStyle.BOTTOM_MENU, navigationStyle())
        }
        // An unknown language name gives the device's language (en here), written back for the next start.
        preferences.edit().putString("LanguageSettings_language_name", "ru").commit()
        assertEquals(Language.EN, LanguageStore(preferences).language())
        assertEquals("EN", preferences.getString("LanguageSettings_language_name", null))
    }
}

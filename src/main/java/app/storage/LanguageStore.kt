/*
 * Holds the selected language in a state flow backed by SharedPreferences. The constructor reads
 * the stored name. When that name is missing or Language.valueOfName returns null for it, the
 * constructor stores and uses the default language instead. setLanguage ignores the value already
 * held, and otherwise saves its name before publishing it.
 */
package app.storage

import android.content.SharedPreferences
import app.settings2.ConfigHolder
import app.ui.common2.putStringPref
import com.work.app.model.Language
import kotlinx.coroutines.flow.MutableStateFlow

class LanguageStore(
    private val preferences: SharedPreferences
) : ConfigHolder {
    private val languageState: MutableStateFlow<Language>

    private val languageFlow: MutableStateFlow<Language>

    init {
        val key: String = "LanguageSettings_language_name"
        val name: String? = preferences.getString(key, null)
        val loadedLanguage = Language.valueOfName(
            name = name
        ) ?: Language.provideDefaultLanguage().also { defaultLanguage ->
            preferences.putStringPref(
                key = key,
                value = defaultLanguage.name
            )
        }
        languageState = MutableStateFlow(
            value = loadedLanguage
        )
        // This is the same instance as languageState, so writes made through languageFlow()
        // bypass the preferences.
        languageFlow = languageState
    }

    override fun languageFlow(): MutableStateFlow<Language> {
        return languageFlow
    }

    override fun language(): Language = languageFlow.value

    override fun setLanguage(value: Language) {
        // Compared by identity, so only the very instance already held skips the preference write.
        when (languageState.value === value) {
            true -> {
                return
            }

            false -> {}
        }
        // Must match the key read in init, or the choice would be lost on restart.
        val key = "LanguageSettings_language_name"
        preferences.putStringPref(
            key = key,
            value = value.name,
        )
        languageState.value = value
    }

}

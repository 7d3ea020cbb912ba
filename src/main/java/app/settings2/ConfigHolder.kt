/*
 * Reads the current Language, observes it through a StateFlow, and sets it.
 */
package app.settings2

import kotlinx.coroutines.flow.StateFlow
import com.work.app.model.Language

interface ConfigHolder {
    fun language(): Language
    fun languageFlow(): StateFlow<Language>
    fun setLanguage(language: Language)
}

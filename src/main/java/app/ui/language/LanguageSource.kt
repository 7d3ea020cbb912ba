/*
 * Defines how the language screen gets its item lists: a fixed list, an error list from a
 * throwable, and a built content list.
 */
package app.ui.language

import app.list.FlexibleItem
import com.work.app.model.Language
import com.work.app.model.ServerLanguage

interface LanguageSource {
    fun getLanguages(): List<FlexibleItem>
    fun getErrorLanguages(throwable: Throwable): List<FlexibleItem>
    fun buildLanguageItems(language: Language, serverLanguages: List<ServerLanguage>): ArrayList<FlexibleItem>
}

/*
 * Text wrapper holding one text per language key, unwrapped to the entry for the currently
 * selected language.
 */
package com.work.app.model.textWrapper

import androidx.compose.runtime.Composable
import com.work.app.model.KoinHelper
import com.work.app.model.getNonNullLanguageText
import kotlinx.serialization.Serializable

@Serializable
data class LangMapTextWrapper(
    private val langMap: Map<String, String>
) : TextWrapper(), java.io.Serializable {

    /**
     * An empty map counts as blank; otherwise the map is blank only if every text is blank.
     */
    override fun isBlank(): Boolean =
        langMap.takeIf {
            it.isNotEmpty()
        }?.all {
            it.value.isBlank()
        } ?: true

    /**
     * An empty map also yields true here, since all over no entries is true.
     */
    override fun isEmpty(): Boolean = langMap.all {
        it.value.isEmpty()
    }

    /**
     * Looks up the text for the current language setting and turns a null result into an empty
     * string.
     */
    override fun unwrap(): String =
        langMap.getNonNullLanguageText(
            KoinHelper.languageSettings.language()
        ).orEmpty()

    @Composable
    override fun unwrapCompose(): String = unwrap()
}

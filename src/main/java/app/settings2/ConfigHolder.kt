package app.settings2

import Qc.a0_2
import com.work.app.model.Language

interface ConfigHolder {
    /**
     * language() is non-null, so implementations need a value before setLanguage is first called.
     */
    fun language(): Language
    fun languageFlow(): a0_2<Language>
    fun setLanguage(language: Language)
}

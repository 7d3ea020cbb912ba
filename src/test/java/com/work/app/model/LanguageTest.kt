/*
 * Tests Language's default choice from the JVM's default locale and the text lookup on maps keyed
 * by language code. defaultFor sets the default locale around a single provideDefaultLanguage call
 * and restores it in finally, so a failing call cannot leave the changed locale in place for later
 * tests.
 */
package com.work.app.model

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LanguageTest {

    private fun defaultFor(locale: Locale): Language {
        val saved = Locale.getDefault()
        Locale.setDefault(locale)
        try {
            return Language.provideDefaultLanguage()
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun deviceLanguageIsMatchedByPhoneCodes() {
        // Belarusian resolves to RU and British English to EN; French matches no language and gets
        // DEFAULT_LANGUAGE.
        assertEquals(Language.RU, defaultFor(Locale("be")))
        assertEquals(Language.EN, defaultFor(Locale("en", "GB")))
        assertEquals(DEFAULT_LANGUAGE, defaultFor(Locale("fr")))
    }

    @Test
    fun remoteKeyIgnoresCaseAndRemoteTextFallsBackToTheDefaultLanguage() {
        // Finds EN from an upper-case key.
        assertEquals(Language.EN, Language.findByRemoteKey("EN"))

        assertEquals("ru text", mapOf("ru" to "ru text", "en" to "en text").getLanguageText(Language.RU))
        // When there is no "ru" entry, the "en" text is returned; when there is neither, the
        // result is null.
        assertEquals("en text", mapOf("de" to "de text", "en" to "en text").getLanguageText(Language.RU))
        assertNull(mapOf("de" to "de text").getLanguageText(Language.RU))
    }
}

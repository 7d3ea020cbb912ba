package app.mapper2

import app.config.SettingsRepository
import app.settings.DefaultSettings
import com.work.app.model.Language
import com.work.app.model.ServerLanguage
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import com.work.api.model.Language as ApiLanguage

/** The /api/langs/ languages matched with the locally supported ones. */
class ServerLanguageMapperTest {

    private val mapper = ServerLanguageMapper(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsRepository::class.java)) { _, method, _ ->
        if (method.name == "getInfoSettings") MutableStateFlow(DefaultSettings.infoSettings.copy(supportedLanguages = listOf(Language.RU, Language.EN)))
        else throw UnsupportedOperationException(method.name)
    } as SettingsRepository)

    @Test
    fun serverLanguagesKeepTheirNamesAndPlaceAndLocalOnesFollow() {
        // An id the app doesn't know is dropped; a local language the server lacks comes after, under its own name.
        assertEquals(listOf(ServerLanguage(2, "English (server)", 1, Language.EN), ServerLanguage(0, "Русский", 2, Language.RU)),
            mapper.mapLanguages(listOf(ApiLanguage(7, "Deutsch"), ApiLanguage(2, "English (server)"))))
        // Nothing the app knows: the local languages, from order zero.
        assertEquals(listOf(ServerLanguage(0, "Русский", 0, Language.RU), ServerLanguage(2, "English", 1, Language.EN)),
            mapper.mapLanguages(listOf(ApiLanguage(7, "Deutsch"))))
    }
}

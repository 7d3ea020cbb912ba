package app.ui.lazy

import Nd.b_2
import android.content.Context
import android.content.SharedPreferences
import com.work.app.model.ServerLanguage
import com.work.app.model.navCmd.RecreateNavCmd
import kotlinx.coroutines.delay
import oa.a_2
import org.json.JSONObject
import java.util.Locale

suspend fun SelectLanguageViewModel.wannaChangeLanguageForce(serverLanguage: ServerLanguage) {
    setLoading(true)
    try {
        // Loading is shown for the pause, then hidden before the locale change.
        delay(300)
    } catch (e: Throwable) {
        // a failed or cancelled pause does not stop the change
    }
    setLoading(false)
    resources.reset()
    // Throws if a_2.d is still null.
    val lingver = a_2.d ?: throw IllegalStateException("Lingver should be initialized first")
    val language = serverLanguage.language.supportedLanguage.defaultPhoneCode
    val context: Context = application
    val locale = Locale(language, "", "")
    // persist the chosen locale and apply it to both contexts
    val preferences = lingver.b.k as SharedPreferences
    preferences.edit().putBoolean("follow_system_locale_key", false).apply()
    // Stored as JSON with language, country and variant; country and variant are always empty
    // here.
    val json = JSONObject()
    json.put("language", locale.language)
    json.put("country", locale.country)
    json.put("variant", locale.variant)
    preferences.edit().putString("language_key", json.toString()).apply()
    b_2.i(context, locale)
    val appContext = context.applicationContext
    // Applied a second time only when the application context is a different object.
    if (appContext !== context) {
        b_2.i(appContext, locale)
    }
    serverLanguages.refresh()
    // Read before setLanguage overwrites it.
    val previousLanguage = currentLanguage.getLanguage()
    currentLanguage.setLanguage(serverLanguage.language)

    val isClenUpNeeded = previousLanguage.supportedLanguage.defaultPhoneCode !=
            serverLanguage.language.supportedLanguage.defaultPhoneCode
    currentLanguage.getLanguage()

    // Recreates only when the phone code changed; picking a language with the same code does not.
    if (isClenUpNeeded) {
        navigate(RecreateNavCmd)
    }
}

package app.ui.lazy

import android.content.Context
import com.work.app.model.ServerLanguage
import com.work.app.model.navCmd.RecreateNavCmd
import kotlinx.coroutines.delay
import com.yariksoffice.lingver.Lingver
import java.util.Locale

suspend fun SelectLanguageViewModel.wannaChangeLanguageForce(serverLanguage: ServerLanguage) {
    setLoading2(true)
    try {
        // Loading is shown for the pause, then hidden before the locale change.
        delay(300)
    } catch (e: Throwable) {
        // a failed or cancelled pause does not stop the change
    }
    setLoading2(false)
    resources.clearSearch()
    val language = serverLanguage.language.supportedLanguage.defaultPhoneCode
    val context: Context = application
    val locale = Locale(language, "", "")
    // Lingver persists the chosen locale (country and variant are always empty here) and applies
    // it to both contexts; getInstance throws while Lingver is not initialized.
    Lingver.getInstance().setLocale(context, locale)
    serverLanguages.shouldRefresh()
    // Read before setLanguage overwrites it.
    val previousLanguage = currentLanguage.language()
    currentLanguage.setLanguage(serverLanguage.language)

    val isClenUpNeeded = previousLanguage.supportedLanguage.defaultPhoneCode !=
            serverLanguage.language.supportedLanguage.defaultPhoneCode
    currentLanguage.language()

    // Recreates only when the phone code changed; picking a language with the same code does not.
    if (isClenUpNeeded) {
        navigate(RecreateNavCmd)
    }
}

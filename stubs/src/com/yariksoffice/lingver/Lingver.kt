// Stand-in for com.yariksoffice.lingver.Lingver (Lingver 1.3, not served here): keeps the chosen
// locale in SharedPreferences and applies it to the application and activity configurations.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import org.json.JSONObject
import java.util.Locale

/**
 * This stub offers only getLocale, setLocale and init, unlike Lingver, which also has getLanguage,
 * getCountry, getVariant and the follow-system-locale calls.
 */
class Lingver private constructor(private val prefs: SharedPreferences, private val defaultLocale: Locale) {

    fun getLocale(): Locale {
        val json = prefs.getString(LANGUAGE_KEY, null) ?: return defaultLocale
        val obj = JSONObject(json)
        return Locale(obj.getString("language"), obj.getString("country"), obj.getString("variant"))
    }

    @JvmOverloads
    fun setLocale(context: Context, language: String, country: String = "", variant: String = "") {
        setLocale(context, Locale(language, country, variant))
    }

    fun setLocale(context: Context, locale: Locale) {
        prefs.edit().putBoolean(FOLLOW_SYSTEM_LOCALE_KEY, false).apply()
        val json = JSONObject()
        json.put("language", locale.language)
        json.put("country", locale.country)
        json.put("variant", locale.variant)
        prefs.edit().putString(LANGUAGE_KEY, json.toString()).apply()
        applyLocale(context, locale)
        val appContext = context.applicationContext
        if (appContext !== context) {
            applyLocale(appContext, locale)
        }
    }

    private fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        if (config.locales.get(0) == locale) return
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver_locale"
        private const val LANGUAGE_KEY = "language_key"
        private const val FOLLOW_SYSTEM_LOCALE_KEY = "follow_system_locale_key"

        private var instance: Lingver? = null
        // One application per process on a device; a test runner makes a new one per test.
        private var initializedFor: Application? = null

        @JvmStatic
        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver should be initialized first")

        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver =
            init(application, Locale(defaultLanguage))

        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver {
            // Unlike Lingver, which throws on any second init within the process, this stub throws
            // only when the same Application is passed again, so each new test application can
            // init afresh.
            check(initializedFor !== application) { "Already initialized" }
            initializedFor = application
            val prefs = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            val lingver = Lingver(prefs, defaultLocale)
            instance = lingver
            lingver.applyLocale(application, lingver.getLocale())
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    lingver.applyLocale(activity, lingver.getLocale())
                }
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    lingver.applyLocale(application, lingver.getLocale())
                }
                override fun onLowMemory() {}
            })
            return lingver
        }
    }
}

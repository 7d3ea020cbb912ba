/*
 * Application startup that decides whether this is the app's main process and, only there, starts
 * the Koin container, registers the activity tracker, initializes the matches host and the locale,
 * and builds a Ktor HTTP client for the auth repository. Secondary processes return right after
 * the process check, so none of that setup happens in them.
 */
package com.work.app

import auth.AuthRepository
import base.BaseSuperApplication
import app.timeline2.ClickLambda
import app.main.ActivityTracker
import holder.AppRepositoryHolder
import host.ChampMatchesParentHost
import api.impl.DeepLinkOrClickLambda
import navigation.NavActions
import app.network.config.ClientConfigLambda
import app.network.config.ClientModuleLambda
import app.network.config.PluginInstallLambda
import telmevo.remote.TelmevoRemoteDataSource
import com.work.app.model.Language
import com.yariksoffice.lingver.Lingver
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import org.koin.core.context.startKoin

class BaseApplication : BaseSuperApplication() {
    companion object {
        /**
         * Written once in onCreate; it is false in secondary processes.
         */
        @JvmField
        var isMainProcess: Boolean = false

        /**
         * On API 24+ the first WebView created in the process resets the locale to the system one.
         * While this is set, BaseActivity builds and destroys a WebView once, then re-applies the
         * Lingver locale.
         */
        @JvmField
        var fixWebViewLocale: Boolean = true
    }

    override fun onCreate() {
        super.onCreate()

        // Secondary processes skip the app-wide initialization
        isMainProcess = runCatching {
            // API 28+ reads the process name directly; older versions look for this pid among the
            // running processes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageName == Application.getProcessName()
            } else {
                val myProcessName = packageName
                val myPid = android.os.Process.myPid()
                val processes = (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses
                // If no entry matches, the name is null, so the process counts as secondary.
                val myProcess = processes?.firstOrNull { it?.pid == myPid }
                myProcessName == myProcess?.processName
            }
        }.getOrElse { true }
        if (!isMainProcess) return

        // Koin starts first because the tracker lookup below resolves from this container.
        val koin = startKoin { ClickLambda(1, this@BaseApplication).invoke(this) }.koin
        // The single ActivityTracker, which ActivityProvider also resolves to, follows every activity.
        registerActivityLifecycleCallbacks(koin.get<ActivityTracker>())
        ChampMatchesParentHost.initialize(applicationContext)

        // The default language's phone code serves as Lingver's fallback language.
        Lingver.init(this, Language.provideDefaultLanguage().supportedLanguage.defaultPhoneCode)

        val navActions = NavActions(0)
        val client = HttpClient {
            // Responses with a non-2xx status throw instead of returning normally.
            expectSuccess = true
            install(HttpCallValidator) { ClientConfigLambda(0).invoke(this) }
            install(ContentNegotiation) { PluginInstallLambda(0).invoke(this) }
            install(Logging) { DeepLinkOrClickLambda(3, navActions).invoke(this) }
            install(DefaultRequest) { ClientModuleLambda(0).invoke(this) }
        }
        // The client is used only through this repository, which is published in a shared holder.
        AppRepositoryHolder.authRepository = AuthRepository(TelmevoRemoteDataSource(client))
    }
}

/*
 * Hands out dependencies held in the global Koin container through the singleton KoinHelper
 * object. Each getter declares a lazy local delegate with inject() and reads it at once, so the
 * lookup runs during the getter call, against whatever Koin context is started at that moment.
 * Nothing is stored in the object itself. Whether callers share one instance or get a new one each
 * time is decided by how each type is declared in the Koin modules.
 */
package com.work.app.model

import app.nav.spec.DeepLinkParser
import app.filter2.MatchesLoader
import app.config.SettingsRepository
import repository.SettingsSource
import app.settings2.CommonStorage
import app.settings2.ConfigHolder
import app.settings2.CustomApiUrlsStorage
import app.settings2.FlagsStorage
import app.settings2.ProxySettings
import app.settings2.SettingsStore
import app.settings2.SplashScreensStorage
import app.ui.selectorModel.SelectorModel
import com.work.app.other.AcCheckParamsFactory
import com.work.app.other.AppNavigationListener
import com.work.app.other.ContextWrapperProvider
import com.work.app.other.GlobalLogScope
import com.work.app.other.StoriesVideoCache
import com.work.app.other.StringTransformer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Every getter injects its dependency anew from Koin on each access.
object KoinHelper : KoinComponent {

    val mainNavCmdPipeline: AppNavigationListener
        get() {
            // inject() takes its type argument from the type written on the local, here
            // AppNavigationListener. No qualifier or parameters are passed, so only the default
            // definition for that type can be returned.
            val mainNavCmdPipeline: AppNavigationListener by inject()
            // Reading the delegated local triggers the actual lookup. If Koin has not been
            // started, or it holds no definition for the type, the error surfaces here on first
            // access rather than when KoinHelper is loaded.
            return mainNavCmdPipeline
        }

    val techInfoRepository: MatchesLoader
        get() {
            val techInfoRepository: MatchesLoader by inject()
            return techInfoRepository
        }

    val remoteSettingsGetter: SettingsRepository
        get() {
            val remoteSettingsGetter: SettingsRepository by inject()
            return remoteSettingsGetter
        }

    /**
     * DeviceUUIDHolder, like CustomLinkify and ShareTechInfoExecutor, resolves from this package
     * without an import.
     */
    val deviceUUIDHolder: DeviceUUIDHolder
        get() {
            val deviceUUIDHolder: DeviceUUIDHolder by inject()
            return deviceUUIDHolder
        }

    val uISettings: SettingsStore
        get() {
            // The lookup key is the type SettingsStore; the property name plays no part in which
            // object comes back.
            val uISettings: SettingsStore by inject()
            return uISettings
        }

    val languageIdProvider: SettingsSource
        get() {
            val languageIdProvider: SettingsSource by inject()
            return languageIdProvider
        }

    val deepLinkAnalyzer: DeepLinkParser
        get() {
            val deepLinkAnalyzer: DeepLinkParser by inject()
            return deepLinkAnalyzer
        }

    val customLinkify: CustomLinkify
        get() {
            val customLinkify: CustomLinkify by inject()
            return customLinkify
        }

    val apiScope: SelectorModel
        get() {
            val apiScope: SelectorModel by inject()
            return apiScope
        }

    val actualContextProvider: ContextWrapperProvider
        get() {
            val actualContextProvider: ContextWrapperProvider by inject()
            return actualContextProvider
        }

    val proxySettings: ProxySettings
        get() {
            val proxySettings: ProxySettings by inject()
            return proxySettings
        }

    val storiesCache: StoriesVideoCache
        get() {
            val storiesCache: StoriesVideoCache by inject()
            return storiesCache
        }

    val globalLogActions: GlobalLogScope
        get() {
            val globalLogActions: GlobalLogScope by inject()
            return globalLogActions
        }

    val aCCheckParamsProvider: AcCheckParamsFactory
        get() {
            val aCCheckParamsProvider: AcCheckParamsFactory by inject()
            return aCCheckParamsProvider
        }

    /**
     * Each getter keys on a different type, so a new getter for a type already listed here would
     * return the same binding as the existing one.
     */
    val languageSettings: ConfigHolder
        get() {
            val languageSettings: ConfigHolder by inject()
            return languageSettings
        }

    val shareTechInfoExecutor: ShareTechInfoExecutor
        get() {
            val shareTechInfoExecutor: ShareTechInfoExecutor by inject()
            return shareTechInfoExecutor
        }

    val commonStorage: CommonStorage
        get() {
            val commonStorage: CommonStorage by inject()
            return commonStorage
        }

    val flagsStorage: FlagsStorage
        get() {
            val flagsStorage: FlagsStorage by inject()
            return flagsStorage
        }

    val customApiUrlsStorage: CustomApiUrlsStorage
        get() {
            val customApiUrlsStorage: CustomApiUrlsStorage by inject()
            return customApiUrlsStorage
        }

    val splashScreensStorage: SplashScreensStorage
        get() {
            val splashScreensStorage: SplashScreensStorage by inject()
            return splashScreensStorage
        }

    /**
     * Same pattern as every getter above; any getter added here needs a matching definition in a
     * Koin module, or its first read will fail.
     */
    val htmlCache: StringTransformer
        get() {
            val htmlCache: StringTransformer by inject()
            return htmlCache
        }
}

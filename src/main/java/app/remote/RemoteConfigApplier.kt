/*
 * Turns the named sections of a RawConfig into typed settings objects and writes them into a
 * ConfigStore. Each field falls back to DefaultSettings, or to locally loaded security settings,
 * when its key is missing or cannot be converted. applyConfig reads the Application from first and
 * the store from second, so it needs an instance built with the two-argument constructor. The
 * factory constructor instead turns the same two fields into a lazily filled per-class cache
 * served by getOrCreate. applyConfig fills security, API, phone, home, info, menu, both version
 * sections and JS checker settings in that order; info and version settings are published through
 * flow values and the rest through plain properties.
 */
package app.remote

import android.app.Application
import app.config3.AvailabilityConditionMapper
import app.config3.SecuritySettingsLoader
import app.config3.UpdateDescriptionParamsMapper
import app.coroutines.CountryListMerger
import app.parsing.BooleanParser
import app.config.ConfigStore
import app.config.RawConfig
import app.settings.DefaultSettings
import app.ui.common2.toBoolean
import app.ui.common2.toHashMap
import app.ui.common2.toInteger
import app.ui.common2.toLong
import app.ui.common2.toNullableStringMap
import app.ui.common2.toStringList
import app.ui.common2.toStringMap
import app.ui.common2.toStringOrNull
import app.ui.common2.toValidUrl
import com.work.app.model.ApiSign
import com.work.app.model.CountryInfo
import com.work.app.model.Language
import com.work.app.model.MenuItem
import com.work.app.model.ProxyMode
import com.work.app.model.UpdateDescription
import com.work.app.model.fullCountryInfoList
import com.work.app.model.fullCountryInfoMap
import com.work.app.model.minimumSupportedLanguages
import com.work.app.model.textWrapper.toTextWrapper
import com.work.app.remote.model.AdditionalApiSettings
import com.work.app.remote.model.AdditionalInfoSettings
import com.work.app.remote.model.AdditionalPhoneSettings
import com.work.app.remote.model.ApiSettings
import com.work.app.remote.model.HelpOfUserSettings
import com.work.app.remote.model.HomeSettings
import com.work.app.remote.model.InfoSettings
import com.work.app.remote.model.JsCheckerSettings
import com.work.app.remote.model.MatchAdditionalInfoSettings
import com.work.app.remote.model.MenuSettings
import com.work.app.remote.model.PhoneSettings
import com.work.app.remote.model.SecuritySettings
import com.work.app.remote.model.StatisticsSettings
import com.work.app.remote.model.BrareRexSettings
import com.work.app.remote.model.VersionSettingsV1
import com.work.app.remote.model.VersionSettingsV2
import java.util.concurrent.ConcurrentHashMap

// Содержимое полей first и second зависит от того, каким конструктором создан объект
class RemoteConfigApplier {
    /**
     * Typed Any? so one field can hold either the factory lambda or the Application; every reader
     * casts it back, and the cast throws if the object was built in the other form.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds either the ConcurrentHashMap cache used by getOrCreate or the ConfigStore that
     * applyConfig writes to, matching whatever first holds.
     */
    @JvmField
    var second: Any? = null

    /**
     * Cache form: the factory computes a value for a class on demand, and second starts as an
     * empty map keyed by class.
     */
    constructor(factory: (Class<*>) -> Any?) {
        first = factory
        // A concurrent map lets getOrCreate use the atomic putIfAbsent when several threads ask
        // for the same key at once.
        second = ConcurrentHashMap<Class<*>, Any?>()
    }

    /**
     * Both fields stay null here, so they must be assigned before getOrCreate or applyConfig is
     * called, because both methods cast them without a null check.
     */
    constructor()

    /** The form applyConfig expects: first holds the Application and second the ConfigStore. */
    constructor(context: Application, store: ConfigStore) {
        first = context
        second = store
    }

    // Значение создаётся фабрикой один раз на класс-ключ
    fun getOrCreate(key: Class<*>): Any? {
        // This cast and the one on first tie getOrCreate to the factory constructor; on an
        // instance built with Application and ConfigStore they throw.
        val cache = second as ConcurrentHashMap<Class<*>, Any?>
        var value = cache[key]
        // A miss calls the factory outside any lock, so two threads that miss together may both
        // run it for the same key.
        if (value == null) {
            value = (first as (Class<*>) -> Any?).invoke(key)
            // If another thread stored a value between the lookup and this call, putIfAbsent
            // returns that value and it replaces ours, so every caller gets the same instance for
            // a key.
            val previous = cache.putIfAbsent(key, value)
            if (previous != null) {
                value = previous
            }
        }
        return value
    }

    /**
     * Every field follows the pattern remote value, then converter, then default: a converter that
     * returns null (wrong type or absent key) selects the default for that field only, so one bad
     * key does not discard the rest of its section.
     */
    fun applyConfig(config: RawConfig) {
        val context = first as Application
        val securitySettingsMap = config.section("SecuritySettings")
        // Locally loaded security settings supply each field the SecuritySettings section omits;
        // additionalSecuritySettings always comes from them and is never read from the config.
        val loadedSettings = SecuritySettingsLoader.loadSecuritySettings(context)
        val securitySettings = SecuritySettings(
            apiSign = ApiSign(
                secret = securitySettingsMap["api_secret"].toStringOrNull() ?: loadedSettings.apiSign.secret,
                platform = securitySettingsMap["api_platform"].toStringOrNull() ?: loadedSettings.apiSign.platform
            ),
            apiRsaPublicKey = securitySettingsMap["api_rsa_public_key"].toStringOrNull() ?: loadedSettings.apiRsaPublicKey,
            configApiSecret = securitySettingsMap["config_api_secret"].toStringOrNull() ?: loadedSettings.configApiSecret,
            configAES256Key = securitySettingsMap["config_aes_256_key"].toStringOrNull() ?: loadedSettings.configAES256Key,
            additionalSecuritySettings = loadedSettings.additionalSecuritySettings,
            adminApiSecret = securitySettingsMap["admin_api_secret"].toStringOrNull() ?: loadedSettings.adminApiSecret,
            adminRSAKey = securitySettingsMap["admin_rsa_key"].toStringOrNull() ?: loadedSettings.adminRSAKey,
        )

        val store = second as ConfigStore
        store.securitySettings = securitySettings

        // Only keys read below are used; unknown keys in the APISettings section are ignored.
        val apiSettingsMap = config.section("APISettings")
        val defaultApiSettings = DefaultSettings.apiSettings
        val apiSettings = ApiSettings(
            headers = apiSettingsMap["headers"].toStringMap() ?: defaultApiSettings.headers,
            proxyMode = ProxyMode.fromInt(defaultApiSettings.proxyMode, apiSettingsMap["proxy_mode"].toInteger()),
            proxyUrls = run {
                // trusted_proxy_urls has no default: a missing or non-list value yields an empty
                // list rather than the value in defaultApiSettings.
                ApiSettings.ProxyUrls(apiSettingsMap["trusted_proxy_urls"].toStringList() ?: emptyList())
            },
            adminApiUrl = apiSettingsMap["admin_api_url"].toStringOrNull().toValidUrl() ?: defaultApiSettings.adminApiUrl,
            videoApiUrl = apiSettingsMap["video_api_url"].toStringOrNull().toValidUrl() ?: defaultApiSettings.videoApiUrl,
            defaultApiUrl = apiSettingsMap["default_api_url"].toStringOrNull().toValidUrl() ?: defaultApiSettings.defaultApiUrl,
            rotatorFullUrl = apiSettingsMap["rotator_url_2"].toStringOrNull() ?: defaultApiSettings.rotatorFullUrl,
            configApiTimeoutMs = apiSettingsMap["config_api_timeout_ms"].toLong()
                ?.takeIf { it > 1000L } ?: defaultApiSettings.configApiTimeoutMs,
            additionalApiSettings = AdditionalApiSettings(0)
        )
        // The timeout above must be strictly greater than 1000 ms, so 1000 falls back to the
        // default while 1500 is kept; URL fields go through toValidUrl before the fallback.
        store.apiSettings = apiSettings

        val defaultPhoneSettings = DefaultSettings.phoneSettings
        // Phone settings live inside the InfoSettings section under phone_settings; if that key is
        // missing or not a map, the whole default PhoneSettings is used.
        val phoneSettingsMap = config.section("InfoSettings")["phone_settings"].toHashMap()
        val phoneSettings = if (phoneSettingsMap == null) {
            defaultPhoneSettings
        } else {
            // Missing sub-maps become empty maps so the three merges below still run and fall back
            // to their default lists.
            val common = phoneSettingsMap["common"].toHashMap() ?: emptyMap()
            val recoveryMap = phoneSettingsMap["recovery"].toHashMap() ?: emptyMap()
            val registrationMap = phoneSettingsMap["registration"].toHashMap() ?: emptyMap()
            val authorizationMap = phoneSettingsMap["authorization"].toHashMap() ?: emptyMap()

            // Без разрешённых кодов берём полный список стран,
            // без кодов для диалога список остаётся пустым.
            val dialogCountries: List<CountryInfo> = run {
                // The result follows the order of the dialog codes, and a code is kept only if it
                // is allowed and found in fullCountryInfoMap. For example, allowed [RU, KZ] with
                // dialog [KZ, UZ, RU] gives the entries for KZ then RU.
                val allowed = common["region_codes_allowed"].toStringList()?.takeIf { it.isNotEmpty() }
                if (allowed == null) {
                    fullCountryInfoList
                } else {
                    val dialog = common["region_codes_dialog"].toStringList()?.takeIf { it.isNotEmpty() }
                    if (dialog == null) {
                        emptyList()
                    } else {
                        dialog.mapNotNull { code ->
                            if (allowed.contains(code)) {
                                fullCountryInfoMap[code]
                            } else {
                                null
                            }
                        }
                    }
                }
            }

            // Each flow map is merged over common with Map plus, so a key present in both takes
            // the flow-specific value; for example, region_codes_allowed under recovery replaces
            // the common one for the recovery list only.
            PhoneSettings(
                dialogCountryInfoList = dialogCountries,
                additionalPhoneSettings = AdditionalPhoneSettings(),
                recoveryCountryInfoList = CountryListMerger.merge(common + recoveryMap, defaultPhoneSettings.recoveryCountryInfoList),
                registrationCountryInfoList = CountryListMerger.merge(common + registrationMap, defaultPhoneSettings.registrationCountryInfoList),
                authorizationCountryInfoList = CountryListMerger.merge(common + authorizationMap, defaultPhoneSettings.authorizationCountryInfoList),
            )
        }
        store.phoneSettings = phoneSettings

        val homeSettingsMap = config.section("HomeSettings")
        val defaultHomeSettings = DefaultSettings.homeSettings
        // Availability conditions are parsed with the default conditions passed in as origin, so a
        // missing conditions map leaves the parser to work from the default.
        val homeSettings = HomeSettings(
            enabled = homeSettingsMap["enabled"].toBoolean() ?: defaultHomeSettings.enabled,
            conditions = AvailabilityConditionMapper.parseAvailabilityCondition(
                input = homeSettingsMap["conditions"].toHashMap(),
                originAvailabilityCondition = defaultHomeSettings.conditions
            ),
            useCachedMain = homeSettingsMap["use_cached_main"].toBoolean() ?: defaultHomeSettings.useCachedMain,
            liveReplacing = homeSettingsMap["live_replacing"].toBoolean() ?: defaultHomeSettings.liveReplacing
        )
        store.homeSettings = homeSettings

        val infoSettingsMap = config.section("InfoSettings")
        val defaultInfoSettings = DefaultSettings.infoSettings
        // source is taken from the config itself rather than from the InfoSettings section.
        val infoSettings = InfoSettings(
            source = config.source(),
            testLinks = infoSettingsMap["test_links"].toStringList() ?: defaultInfoSettings.testLinks,
            notReportKeys = infoSettingsMap["not_report_keys"].toStringList() ?: defaultInfoSettings.notReportKeys,
            disabledSportIds = infoSettingsMap["disabled_sport_ids"].toStringOrNull()?.let { raw ->
                raw.split(",")
                    .mapNotNull { tokenRaw ->
                        val token = tokenRaw.trim()
                        // Tokens that are not integers are dropped and toSet removes repeats, so
                        // "1, 2,x,2" gives {1, 2}; an empty string still yields an empty set,
                        // which is non-null and so replaces the default.
                        token.toIntOrNull()
                    }
                    .toSet()
            } ?: defaultInfoSettings.disabledSportIds,
            lineKzTopEnabled = infoSettingsMap["line_kz_top_enabled"].toBoolean() ?: defaultInfoSettings.lineKzTopEnabled,
            timelineSettings = InfoSettings.TimelineSettings(
                enabled = infoSettingsMap["timeline_settings"].toHashMap()?.get("enabled").toBoolean()
                    ?: defaultInfoSettings.timelineSettings.enabled,
                conditions = infoSettingsMap["timeline_settings"].toHashMap().let {
                    // The timeline_settings map is read twice; when it is absent, input is null
                    // and the parser gets only the default timeline conditions.
                    AvailabilityConditionMapper.parseAvailabilityCondition(
                        input = it?.get("conditions").toHashMap(),
                        originAvailabilityCondition = defaultInfoSettings.timelineSettings.conditions
                    )
                }
            ),
            brareRexSettings = (infoSettingsMap["teams_logo_settings"].toHashMap()?.let { map ->
                BrareRexSettings(
                    apiUrl = map["api_url"].toStringOrNull().toValidUrl() ?: defaultInfoSettings.brareRexSettings.apiUrl,
                    conditions = AvailabilityConditionMapper.parseAvailabilityCondition(
                        input = map["conditions"].toHashMap(),
                        originAvailabilityCondition = defaultInfoSettings.brareRexSettings.conditions
                    )
                )
            }) ?: defaultInfoSettings.brareRexSettings,
            supportedLanguages = run {
                // The set starts from minimumSupportedLanguages, so the config can only add
                // languages, never remove these.
                val languages = mutableSetOf<Language>()
                languages.addAll(minimumSupportedLanguages)
                infoSettingsMap["supported_languages"].toHashMap()?.forEach { (key, value) ->
                    val langKey = key.toString()
                    // The raw value is stringified before parsing, so the boolean true and the
                    // string "true" go through the same check; keys that findByRemoteKey does not
                    // know are ignored.
                    val isSupported = BooleanParser.isTrue(value.toString())
                    if (isSupported) {
                        Language.findByRemoteKey(langKey)?.let { languages.add(it) }
                    }
                }
                // mutableSetOf keeps insertion order, so the minimum languages come first and
                // remote additions follow, each appearing once.
                languages.toList()
            },
            helpOfUserSettings = (infoSettingsMap["help_of_user_settings"].toHashMap()?.let { map ->
                HelpOfUserSettings(
                    titleText = map["title"].toStringMap()?.toTextWrapper() ?: defaultInfoSettings.helpOfUserSettings.titleText,
                    descriptionText = map["description"].toStringMap()?.toTextWrapper() ?: defaultInfoSettings.helpOfUserSettings.descriptionText,
                    buttonText = map["button_text"].toStringMap()?.toTextWrapper() ?: defaultInfoSettings.helpOfUserSettings.buttonText,
                    buttonLink = map["button_link"].toStringOrNull() ?: defaultInfoSettings.helpOfUserSettings.buttonLink,
                    conditions = AvailabilityConditionMapper.parseAvailabilityCondition(
                        input = map["conditions"].toHashMap(),
                        originAvailabilityCondition = defaultInfoSettings.helpOfUserSettings.conditions
                    ),
                    reportKeys = map["report_keys"].toStringList() ?: defaultInfoSettings.helpOfUserSettings.reportKeys
                )
            }) ?: defaultInfoSettings.helpOfUserSettings,
            statisticsSettings = StatisticsSettings.default,
            adminReportSettings = InfoSettings.AdminReportSettings(
                enabled = infoSettingsMap["admin_report_settings"].toHashMap()?.get("enabled").toBoolean()
                    ?: defaultInfoSettings.adminReportSettings.enabled,
                conditions = AvailabilityConditionMapper.parseAvailabilityCondition(
                    input = infoSettingsMap["admin_report_settings"].toHashMap()?.get("conditions").toHashMap(),
                    originAvailabilityCondition = defaultInfoSettings.adminReportSettings.conditions
                )
            ),
            talleNixLoadLimit = infoSettingsMap["champ_matches_load_limit"].toInteger() ?: defaultInfoSettings.talleNixLoadLimit,
            additionalInfoSettings = AdditionalInfoSettings(
                rulesUrlMap = infoSettingsMap["rules_url"].toStringMap()
            ),
            remoteSplashScreenSettings = (infoSettingsMap["remote_splash_screen_settings"].toHashMap()?.let { map ->
                InfoSettings.RemoteSplashScreenSettings(
                    enabled = map["enabled"].toBoolean() ?: defaultInfoSettings.remoteSplashScreenSettings.enabled
                )
            }) ?: defaultInfoSettings.remoteSplashScreenSettings,
            matchAdditionalInfoSettings = (infoSettingsMap["match_additional_info"].toStringMap()?.let { map ->
                MatchAdditionalInfoSettings(
                    tagsUrl = map["tags_url"].toStringOrNull() ?: defaultInfoSettings.matchAdditionalInfoSettings.tagsUrl,
                    categoryHintsUrl = map["category_hints_url"].toStringOrNull() ?: defaultInfoSettings.matchAdditionalInfoSettings.categoryHintsUrl
                )
            }) ?: defaultInfoSettings.matchAdditionalInfoSettings
        )
        // Published through the flow so collectors receive the new InfoSettings; the nested
        // objects above each fall back to their own default when their map is absent.
        store.infoSettingsFlow.value = infoSettings

        val menuSettingsMap = config.section("MenuSettings")
        val defaultMenuSettings = DefaultSettings.menuSettings
        // If items is absent or not a map, the whole default menu is kept; otherwise only items
        // present in the config appear, and default items the config leaves out are not added
        // back.
        val menuSettings = (menuSettingsMap["items"].toHashMap()?.let { map ->
            MenuSettings(
                menuItems = map.mapNotNull { menuItemHashMapEntry ->
                    val menuKey: String = menuItemHashMapEntry.key.toStringOrNull() ?: let {
                        // Entries whose key cannot be read as a string are dropped from the menu.
                        return@mapNotNull null
                    }
                    // Entries whose value is not a map are dropped as well.
                    val menuValues: HashMap<Any, Any> = menuItemHashMapEntry.value.toHashMap() ?: let {
                        return@mapNotNull null
                    }
                    // A default item with the same key supplies fallbacks for every field the
                    // remote entry omits.
                    val defaultMenuItem = DefaultSettings.menuItems.find { it.key == menuKey }
                    MenuItem(
                        key = menuKey,
                        enabled = menuValues["enabled"].toBoolean() ?: defaultMenuItem?.enabled ?: false,
                        order = menuValues["sort"].toInteger() ?: defaultMenuItem?.order ?: let {
                            // An entry with no sort value and no matching default item is dropped,
                            // while a missing enabled flag with no default gives false. navCmd,
                            // iconResId and labelResId come only from the default, and iconUrl
                            // comes only from the config.
                            return@mapNotNull null
                        },
                        navCmd = defaultMenuItem?.navCmd,
                        link = menuValues["link"].toStringOrNull() ?: defaultMenuItem?.link,
                        iconResId = defaultMenuItem?.iconResId,
                        iconUrl = menuValues["icon"].toStringOrNull(),
                        labelResId = defaultMenuItem?.labelResId,
                        linkLangMap = menuValues["link_by_lang"].toStringMap() ?: defaultMenuItem?.linkLangMap,
                        labelLangMap = menuValues["name"].toStringMap() ?: defaultMenuItem?.labelLangMap,
                        availabilityCondition = AvailabilityConditionMapper.parseAvailabilityCondition(
                            menuValues["conditions"].toHashMap(),
                            defaultMenuItem?.availabilityCondition
                        )
                    )
                }
            )
        } ?: defaultMenuSettings)
        // Menu items keep the iteration order of the parsed map; the order field carries the sort
        // value for later use.
        store.menuSettings = menuSettings

        val versionSettingsMap = config.section("VersionSettings")
        val defaultVersionSettingsV1 = DefaultSettings.versionSettingsV1
        val versionSettingsV1 = run {
            // The three version codes are mandatory: if any is missing or not an integer, run
            // returns null and the whole default VersionSettingsV1 is used, even if other keys are
            // present.
            val latestAppVersionCode = versionSettingsMap["latest_app_version_code"].toInteger() ?: return@run null
            val minimalAppVersionCode = versionSettingsMap["minimal_app_version_code"].toInteger() ?: return@run null
            val recommendedAppVersionCode = versionSettingsMap["recommended_app_version_code"].toInteger() ?: return@run null
            VersionSettingsV1(
                siteUrl = versionSettingsMap["site_url"].toStringOrNull() ?: defaultVersionSettingsV1.siteUrl,
                postUrlLangMap = versionSettingsMap["post_url"].toStringMap(),
                postsUrlLangMap = versionSettingsMap["posts_url"].toStringMap(),
                latestApkSize = versionSettingsMap["latest_apk_size"].toStringOrNull() ?: defaultVersionSettingsV1.latestApkSize,
                updateDescription = versionSettingsMap["description"].toHashMap()?.let { mapDescription ->
                    UpdateDescription(
                        list = run {
                            // Params come from params.list; when that map is missing or the mapper
                            // returns null, the default params are used.
                            val params = mapDescription["params"].toHashMap()?.get("list")
                                .toHashMap().let { UpdateDescriptionParamsMapper.parseParams(it) }
                                ?: UpdateDescription.Params.default
                            // Пустые ключи и ключи без строковых значений пропускаются
                            val rawList = mapDescription["list"]
                            // Anything that is not a map gives null and then empty content. For
                            // example, {"ru": ["a", 1], " ": ["b"], "en": [2]} keeps only "ru"
                            // with ["a"], because the blank key is skipped and "en" has no string
                            // values.
                            val list: Map<String?, List<String>>? = if (rawList is Map<*, *>) {
                                val result = HashMap<String?, List<String>>()
                                rawList.forEach { (rawKey, rawValue) ->
                                    val key = rawKey as? String
                                    val values = rawValue as? List<*>
                                    if (key != null && !key.isBlank()) {
                                        val strings = ArrayList<String>()
                                        values?.forEach { value ->
                                            if (value is String) {
                                                strings.add(value)
                                            }
                                        }
                                        if (strings.isNotEmpty()) {
                                            result[key] = strings
                                        }
                                    }
                                }
                                result
                            } else {
                                null
                            }
                            // The format comes from params.list.format, passed to fromServerKey as
                            // a string or null.
                            UpdateDescription.List(
                                params = params,
                                format = UpdateDescription.List.ListFormat.fromServerKey(
                                    serverKey = mapDescription["params"].toHashMap()
                                        ?.get("list").toHashMap()
                                        ?.get("format")
                                        .toStringOrNull()
                                ),
                                content = list ?: emptyMap()
                            )
                        },
                        header = UpdateDescription.Header(
                            params = mapDescription["params"].toHashMap()?.get("header")
                                .toHashMap().let { UpdateDescriptionParamsMapper.parseParams(it) }
                                ?: UpdateDescription.Params.default,
                            content = mapDescription["header"].toNullableStringMap()
                        ),
                        footer = UpdateDescription.Footer(
                            params = mapDescription["params"].toHashMap()?.get("footer")
                                .toHashMap().let { UpdateDescriptionParamsMapper.parseParams(it) }
                                ?: UpdateDescription.Params.default,
                            content = mapDescription["footer"].toNullableStringMap()
                        )
                    )
                } ?: defaultVersionSettingsV1.updateDescription,
                minimalAppVersionCode = minimalAppVersionCode,
                recommendedAppVersionCode = recommendedAppVersionCode,
                latestAppVersionCode = latestAppVersionCode,
                latestAppVersionName = versionSettingsMap["latest_app_version_name"].toStringOrNull() ?: defaultVersionSettingsV1.latestAppVersionName,
            )
        } ?: defaultVersionSettingsV1
        // The version codes always come from the config, while site URL, APK size, version name
        // and description fall back to the defaults individually.
        store.versionSettingsV1Flow.value = versionSettingsV1

        val versionSettingsV2Map = config.section("VersionSettingsV2")
        val defaultVersionSettingsV2 = DefaultSettings.versionSettingsV2
        // An empty url map counts as missing, so the default urlLangMap is kept instead of
        // publishing no URLs.
        val versionSettingsV2 = VersionSettingsV2(
            condition = AvailabilityConditionMapper.parseAvailabilityCondition(
                input = versionSettingsV2Map["conditions"].toHashMap(),
                originAvailabilityCondition = defaultVersionSettingsV2.condition
            ),
            urlLangMap = versionSettingsV2Map["url"].toStringMap()
                ?.takeIf { it.isNotEmpty() } ?: defaultVersionSettingsV2.urlLangMap
        )
        store.versionSettingsV2Flow.value = versionSettingsV2

        val defaultJsCheckerSettings = DefaultSettings.jsCheckerSettings
        // JS checker settings are read from the InfoSettings section; a blank url falls back to
        // the default, and an absent or non-map js_checker_settings keeps the whole default
        // object.
        store.jsCheckerSettings = (config.section("InfoSettings")["js_checker_settings"].toHashMap()?.let { map ->
            JsCheckerSettings(
                url = map["url"].toStringOrNull()?.takeIf { !it.isBlank() } ?: defaultJsCheckerSettings.url,
                isEnabled = map["enabled"].toBoolean() ?: defaultJsCheckerSettings.isEnabled,
                conditions = AvailabilityConditionMapper.parseAvailabilityCondition(
                    input = map["conditions"].toHashMap(),
                    originAvailabilityCondition = defaultJsCheckerSettings.conditions
                )
            )
        }) ?: defaultJsCheckerSettings
    }

}

/*
 * Builds one fixed default instance of each settings model the app otherwise receives from remote
 * config: API endpoints and timeouts, app version thresholds, phone country lists, info and help
 * options, home screen, JS checker, emergencies and the navigation menu. Kotlin initialises an
 * object's properties once, in declaration order, on first access to the object. Later properties
 * may therefore read earlier ones, but not the reverse. russianCountryInfos feeds every country
 * list in phoneSettings, and menuItems feeds menuSettings. Every value is a literal, a constructor
 * call or a default from the model classes, except the country list, which is looked up in
 * fullCountryInfoList.
 */
package app.settings

import com.work.app.R
import com.work.app.model.AdditionalAvailabilityCondition
import com.work.app.model.AuthTypeCondition
import com.work.app.model.AvailabilityCondition
import com.work.app.model.CountryInfo
import com.work.app.model.MenuItem
import com.work.app.model.ProxyMode
import com.work.app.model.RemoteConfigSource
import com.work.app.model.UpdateDescription
import com.work.app.model.fullCountryInfoList
import com.work.app.model.minimumSupportedLanguages
import com.work.app.model.mockCountryInfo
import com.work.app.model.navCmd.FavouriteMatchesNavCmd
import com.work.app.model.navCmd.HistoryNavCmd
import com.work.app.model.navCmd.LineNavCmd
import com.work.app.model.navCmd.LiveMatchesNavCmd
import com.work.app.model.navCmd.MainMatchesNavCmd
import com.work.app.model.navCmd.ResultsNavCmd
import com.work.app.model.navCmd.SettingsNavCmd
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.remote.model.AdditionalApiSettings
import com.work.app.remote.model.AdditionalInfoSettings
import com.work.app.remote.model.AdditionalPhoneSettings
import com.work.app.remote.model.ApiSettings
import com.work.app.remote.model.EmergencySettings
import com.work.app.remote.model.HelpOfUserSettings
import com.work.app.remote.model.HomeSettings
import com.work.app.remote.model.InfoSettings
import com.work.app.remote.model.JsCheckerSettings
import com.work.app.remote.model.MatchAdditionalInfoSettings
import com.work.app.remote.model.MenuSettings
import com.work.app.remote.model.PhoneSettings
import com.work.app.remote.model.StatisticsSettings
import com.work.app.remote.model.BrareRexSettings
import com.work.app.remote.model.VersionSettingsV1
import com.work.app.remote.model.VersionSettingsV2

/** Настройки "по умолчанию" (мокки) */
object DefaultSettings {

    /**
     * Default API setup: no extra headers, ProxyMode.DEFAULT with an empty trusted proxy list, and
     * no rotator URL (rotatorFullUrl is null). configApiTimeoutMs is in milliseconds, so 5000L
     * means five seconds for config requests. The admin, video and default base URLs all end with
     * a slash, so relative paths can be appended directly.
     */
    val apiSettings: ApiSettings =
        ApiSettings(headers = emptyMap(),
                    proxyMode = ProxyMode.DEFAULT,
                    proxyUrls =  ApiSettings.ProxyUrls(trusted = emptyList()),
                    adminApiUrl = "https://api.sportsbook.example/",
                    videoApiUrl = "https://video.sportsbook.example/",
                    defaultApiUrl = "https://backup.sportsbook.example/",
                    rotatorFullUrl = null,
                    configApiTimeoutMs = 5000L,
                    additionalApiSettings = AdditionalApiSettings(0))

    /**
     * The minimal, recommended and latest version codes are all 870, so these defaults put no gap
     * between them. latestAppVersionName is given separately as text and is not derived from those
     * codes. latestApkSize is a String, not a number. Both post URL maps are null here, whereas
     * versionSettingsV2 uses an empty map instead.
     */
    val versionSettingsV1: VersionSettingsV1 =
        VersionSettingsV1(siteUrl = "https://google.com/",
                          postUrlLangMap = null,
                          postsUrlLangMap = null,
                          latestApkSize = "20",
                          updateDescription = UpdateDescription.default,
                          minimalAppVersionCode = 870,
                          recommendedAppVersionCode = 870,
                          latestAppVersionCode = 870,
                          latestAppVersionName = "114.0"
        )

    /**
     * The availability condition is built with enabled = false, although authType is ALL.
     * urlLangMap is empty, so this default supplies no language-specific URL at all.
     */
    val versionSettingsV2: VersionSettingsV2 =
        VersionSettingsV2(condition = AvailabilityCondition(authType = AuthTypeCondition.ALL,
                                                                        enabled = false,
                                                                        additionalAvailabilityCondition = AdditionalAvailabilityCondition.default),
                          urlLangMap = emptyMap())

    /** Настройки номера(-ов) телефонов (по регионам) */
    val russianCountryInfos: List<CountryInfo> =
        listOf(fullCountryInfoList.firstOrNull { it.regionCode.equals("ru", ignoreCase = true) } ?: mockCountryInfo)
    /**
     * russianCountryInfos must stay declared above this property. Object properties initialise top
     * to bottom, so moving it below would hand a not-yet-set value to the constructor. The list
     * always holds exactly one entry: the first element of fullCountryInfoList whose regionCode
     * equals "ru" ignoring case (so "RU" also matches), or mockCountryInfo when none matches.
     */
    val phoneSettings: PhoneSettings = run {
        // run only returns the PhoneSettings built inside it. The same russianCountryInfos list is
        // passed to the dialog, recovery, registration and authorization fields. All four
        // therefore offer the one country found above, and AdditionalPhoneSettings takes its own
        // constructor defaults.
        PhoneSettings(
            dialogCountryInfoList = russianCountryInfos,
            additionalPhoneSettings = AdditionalPhoneSettings(),
            recoveryCountryInfoList = russianCountryInfos,
            registrationCountryInfoList = russianCountryInfos,
            authorizationCountryInfoList = russianCountryInfos,
        )
    }

    /**
     * brareRex turns useAdditionConditionUntil on, while helpOfUser turns it off. Both otherwise
     * use AuthTypeCondition.ALL and the default home condition. languages is empty, and
     * baseLanguages takes minimumSupportedLanguages. The help texts use EmptyTextWrapper, and the
     * live guide list is empty.
     */
    val infoSettings: InfoSettings =
        InfoSettings(source = RemoteConfigSource.DEFAULT,
                     testLinks = emptyList(),
                     notReportKeys = emptyList(),
                     disabledSportIds = emptySet(),
                     lineKzTopEnabled = false,
                     timelineSettings = InfoSettings.TimelineSettings.getDefault(),
                     brareRexSettings = BrareRexSettings(
                         apiUrl = "https://api.skaut.app/",
                         conditions = AvailabilityCondition(authType = AuthTypeCondition.ALL,
                             enabled = true,
                             additionalAvailabilityCondition = AdditionalAvailabilityCondition.default),
                     ),
                     supportedLanguages = minimumSupportedLanguages,
                     helpOfUserSettings = HelpOfUserSettings(
                         titleText = EmptyTextWrapper,
                         buttonLink = "",
                         buttonText = EmptyTextWrapper,
                         reportKeys = emptyList(),
                         conditions = AvailabilityCondition(authType = AuthTypeCondition.ALL,
                             enabled = false,
                             additionalAvailabilityCondition = AdditionalAvailabilityCondition.default),
                         descriptionText = EmptyTextWrapper,
                     ),
                     statisticsSettings = StatisticsSettings.default,
                     adminReportSettings = InfoSettings.AdminReportSettings.getDefault(),
                     talleNixLoadLimit = 6,
                     additionalInfoSettings = AdditionalInfoSettings(null),
                     remoteSplashScreenSettings = InfoSettings.RemoteSplashScreenSettings.getDefault(),
                     matchAdditionalInfoSettings = MatchAdditionalInfoSettings(
                                 tagsUrl = "https://app.sportsbook.example/markets/matchTabs.json",
                                 categoryHintsUrl = "https://app.sportsbook.example/markets/helper.json",
                             ),
        )

    /**
     * Unlike most conditions in this object, this one takes AvailabilityCondition.default as is,
     * rather than building a new condition with explicit authType and additional condition.
     * enabled, useCachedMain and liveReplacing are all set to true.
     */
    val homeSettings: HomeSettings = HomeSettings(enabled = true,
                                                  conditions = AvailabilityCondition.default,
                                                  useCachedMain = true, liveReplacing = true)

    /**
     * The checker is switched on (isEnabled = true) under AvailabilityCondition.default, the same
     * shared default condition that homeSettings uses. The endpoint is a fixed absolute URL, not
     * derived from apiSettings.
     */
    val jsCheckerSettings: JsCheckerSettings = JsCheckerSettings(url = "https://api.jschecker.com/api/v1/check",
                                 isEnabled = true,
                                 conditions = AvailabilityCondition.default)

    /**
     * An empty emergencies map means this default carries no emergency entries at all.
     */
    val emergencySettings: EmergencySettings = EmergencySettings(emergencies = emptyMap())

    // MenuItem(key, enabled, position, navCmd, url, icon, -, title, -, -, availabilityCondition)
    val menuItems: List<MenuItem> =
        listOf<MenuItem>(
            MenuItem("main", true, 0,
                     MainMatchesNavCmd(),
                     null,
                     2131231159,
                     null,
                     R.string.menu_matches_main_title,
                     null,
                     null,
                     AvailabilityCondition(authType = AuthTypeCondition.ALL,
                         visibleInBurgerMenu = true,
                         visibleInBottomMenu = false,
                         additionalAvailabilityCondition = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("live", true, 1,
                     LiveMatchesNavCmd(),
                     null,
                     2131231152,
                     null,
                     R.string.menu_matches_live_title,
                     null,
                     null,
                     AvailabilityCondition(authType = AuthTypeCondition.ALL,
                         visibleInBurgerMenu = true,
                         visibleInBottomMenu = false,
                         additionalAvailabilityCondition = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("line", true, 2,
                     LineNavCmd(),
                     null,
                     2131231151,
                     null,
                     R.string.menu_matches_line_title,
                     null,
                     null,
                     AvailabilityCondition(authType = AuthTypeCondition.ALL,
                         visibleInBurgerMenu = true,
                         visibleInBottomMenu = false,
                         additionalAvailabilityCondition = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("favourites", true, 3,
                     FavouriteMatchesNavCmd(),
                     null,
                     2131231291,
                     null,
                     R.string.menu_matches_favourites_title,
                     null,
                     null,
                     AvailabilityCondition(authType = AuthTypeCondition.AUTH,
                         additionalAvailabilityCondition = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("history", true, 4,
                     HistoryNavCmd(),
                     null,
                     2131231145,
                     null,
                     R.string.menu_history_title,
                     null,
                     null,
                     AvailabilityCondition(
                         authType = AuthTypeCondition.ALL,
                         additionalAvailabilityCondition = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("results", true, 5,
                     ResultsNavCmd(),
                     null,
                     2131231125,
                     null,
                     R.string.menu_results_title,
                     null,
                     null,
                     AvailabilityCondition(
                         authType = AuthTypeCondition.ALL,
                         additionalAvailabilityCondition = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("settings", true, 6,
                     SettingsNavCmd(),
                     null,
                     2131231187,
                     null,
                     R.string.menu_settings,
                     null,
                     null,
                     AvailabilityCondition(
                         authType = AuthTypeCondition.ALL,
                         additionalAvailabilityCondition = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("info", true, 6,
                     null,
                     "https://pages.sportsbook.example/30/ru/1",
                     2131231146,
                     null,
                     R.string.menu_info,
                     null,
                     null,
                     AvailabilityCondition(
                         authType = AuthTypeCondition.ALL,
                         additionalAvailabilityCondition = AdditionalAvailabilityCondition.default)
            ))

    /**
     * menuItems must stay declared above this line, because object properties initialise in
     * declaration order. The list holds eight entries. Every entry except "info" navigates through
     * a NavCmd with a null url. "info" does the reverse: its navCmd is null and it opens a fixed
     * page URL. "favourites" is the only item limited to AuthTypeCondition.AUTH; all others use
     * ALL. Only "main", "live" and "line" set their menu flags explicitly, to burger menu shown
     * and bottom menu hidden. The remaining items leave those flags to the AvailabilityCondition
     * defaults.
     */
    val menuSettings: MenuSettings = MenuSettings(menuItems = menuItems)
}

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
     * The defaults have no routes and no proxy URLs, so ProxyMode.DEFAULT has nothing to pick
     * from. Only apiUrl, videoUrl and statsUrl carry addresses. versionUrl is null.
     */
    val apiSettings: ApiSettings =
        ApiSettings(routes = emptySet(),
                    proxyMode = ProxyMode.DEFAULT,
                    proxy =  ApiSettings.ProxyUrls(urls = emptyList()),
                    apiUrl = "https://api.sportsbook.example/",
                    videoUrl = "https://video.sportsbook.example/",
                    statsUrl = "https://backup.sportsbook.example/",
                    versionUrl = null,
                    timeout = 5000L,
                    settingsAdditional = AdditionalApiSettings(0))

    /**
     * The main, window and user-app versions all share the value 870, and api is the string "20".
     * packs and forceGMS are left null.
     */
    val versionSettingsV1: VersionSettingsV1 =
        VersionSettingsV1(urlStore = "https://google.com/",
                          packs = null,
                          forceGMS = null,
                          api = "20",
                          updateText = UpdateDescription.default,
                          versionMain = 870,
                          versionWindow = 870,
                          versionUserApp = 870,
                          versionExtensionWebSection = "114.0"
        )

    /**
     * The versions set is empty, so the defaults list no version entries. The availability
     * condition covers all auth types without the additional condition.
     */
    val versionSettingsV2: VersionSettingsV2 =
        VersionSettingsV2(availabilityCondition = AvailabilityCondition(type = AuthTypeCondition.ALL,
                                                                        useAdditionConditionUntil = false,
                                                                        home = AdditionalAvailabilityCondition.default),
                          versions = emptySet())

    /** Настройки номера(-ов) телефонов (по регионам) */
    val russianCountryInfos: List<CountryInfo> =
        listOf(fullCountryInfoList.firstOrNull { it.regionCode.equals("ru", ignoreCase = true) } ?: mockCountryInfo)
    /**
     * Every phone channel here shares one single-element list. That list holds the entry whose
     * regionCode equals "ru" (case-insensitive), or mockCountryInfo if there is none, so it is
     * never empty. Object initializers run in declaration order, so russianCountryInfos must stay
     * declared above this property.
     */
    val phoneSettings: PhoneSettings = run {
        PhoneSettings(
            calls = russianCountryInfos,
            callsAdditional = AdditionalPhoneSettings(),
            callsMain = russianCountryInfos,
            callsOKassa = russianCountryInfos,
            support = russianCountryInfos,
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
                     partners = emptyList(),
                     news = emptyList(),
                     languages = emptyMap(),
                     forcePortrait = false,
                     timeline = InfoSettings.TimelineSettings.default,
                     brareRex = BrareRexSettings(
                         url = "https://api.skaut.app/",
                         availabilityCondition = AvailabilityCondition(type = AuthTypeCondition.ALL,
                             useAdditionConditionUntil = true,
                             home = AdditionalAvailabilityCondition.default),
                     ),
                     baseLanguages = minimumSupportedLanguages,
                     helpOfUser = HelpOfUserSettings(
                         userGuideFileSlipName = EmptyTextWrapper,
                         userGuideLink = "",
                         userGuideDeviceNotificationLink = EmptyTextWrapper,
                         userGuideLive11MinutesLink = emptyList(),
                         availabilityCondition = AvailabilityCondition(type = AuthTypeCondition.ALL,
                             useAdditionConditionUntil = false,
                             home = AdditionalAvailabilityCondition.default),
                         userGuideWithVideo = EmptyTextWrapper,
                     ),
                     statistics = StatisticsSettings.default,
                     adminReport = InfoSettings.AdminReportSettings.default,
                     reset = 6,
                     settingsAdditional = AdditionalInfoSettings(null),
                     remoteSplashScreen = InfoSettings.RemoteSplashScreenSettings.default,
                     matchAdditional = MatchAdditionalInfoSettings(
                                 matchTabsPath = "https://app.sportsbook.example/markets/matchTabs.json",
                                 helperPath = "https://app.sportsbook.example/markets/helper.json",
                             ),
        )

    /**
     * The home screen shows news and the partners list by default. Timeline marks are enabled
     * under the default availability condition.
     */
    val homeSettings: HomeSettings = HomeSettings(useTimelineMarks = true,
                                                  timelineMarksAvailabilityCondition = AvailabilityCondition.default,
                                                  showNews = true, showPartnersList = true)

    /**
     * The JS check is active by default and uses the default availability condition.
     */
    val jsCheckerSettings: JsCheckerSettings = JsCheckerSettings(url = "https://api.jschecker.com/api/v1/check",
                                 jsCheckIsActive = true,
                                 availabilityCondition = AvailabilityCondition.default)

    /**
     * No emergency tags are set, so the tag set is empty.
     */
    val emergencySettings: EmergencySettings = EmergencySettings(tags = emptySet())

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
                     AvailabilityCondition(type = AuthTypeCondition.ALL,
                         useWebConfig = false,
                         useMobileConfig = true,
                         home = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("live", true, 1,
                     LiveMatchesNavCmd(),
                     null,
                     2131231152,
                     null,
                     R.string.menu_matches_live_title,
                     null,
                     null,
                     AvailabilityCondition(type = AuthTypeCondition.ALL,
                         useWebConfig = false,
                         useMobileConfig = true,
                         home = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("line", true, 2,
                     LineNavCmd(),
                     null,
                     2131231151,
                     null,
                     R.string.menu_matches_line_title,
                     null,
                     null,
                     AvailabilityCondition(type = AuthTypeCondition.ALL,
                         useWebConfig = false,
                         useMobileConfig = true,
                         home = AdditionalAvailabilityCondition.default)
            ),
            MenuItem("favourites", true, 3,
                     FavouriteMatchesNavCmd(),
                     null,
                     2131231291,
                     null,
                     R.string.menu_matches_favourites_title,
                     null,
                     null,
                     AvailabilityCondition(type = AuthTypeCondition.AUTH,
                         home = AdditionalAvailabilityCondition.default)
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
                         type = AuthTypeCondition.ALL,
                         home = AdditionalAvailabilityCondition.default)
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
                         type = AuthTypeCondition.ALL,
                         home = AdditionalAvailabilityCondition.default)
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
                         type = AuthTypeCondition.ALL,
                         home = AdditionalAvailabilityCondition.default)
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
                         type = AuthTypeCondition.ALL,
                         home = AdditionalAvailabilityCondition.default)
            ))

    /**
     * This must stay below menuItems, because it reads that list while the object initializes.
     * Each default item sets either navCmd or url, never both: "info" has a null navCmd and opens
     * a url instead. Nearby comments describe the MenuItem arguments as key, enabled, position and
     * so on.
     */
    val menuSettings: MenuSettings = MenuSettings(items = menuItems)
}

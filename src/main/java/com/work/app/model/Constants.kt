/*
 * Defines app-wide top-level constants and one accessor: feature flags, API identifiers,
 * per-region keys, server ids and language codes, menu keys, log tags, timing values and error
 * ids. Callers import them directly.
 */
package com.work.app.model

import com.work.api.model.Sport
import com.work.networkext.model.Logger
import com.work.networkext.model.SimpleLogger

const val QA_ONLY_MESSAGE_TITLE = "QA only visible message!"

val IS_QA = false

val DEFAULT_LANGUAGE = Language.EN

val IS_DARK_SPLASH = false

const val SAMPLE_KEY  = "SAMPLE_KEY_PLACEHOLDER"
const val MAIN_API_ID = "main_api_id"

val CHAMP_COMMENT_2_ALLOWED = false

const val ADMIN_API_ID = "admin_api_id"
const val CLICK_HOUSE_API_ID = "click_house_api_id"
const val JS_CHECKER_API_ID = "js_checker_api_id"
const val AB_GROUP_SPECIAL_ID = "ab_group_special_id"

/**
 * Region keys; some differ from the language codes below, e.g. Georgia is ge here but ka as a
 * language, and Ukraine is ua here but uk.
 */
const val remoteKeyGeorgia = "ge"
const val remoteKeyKazakhstan = "kz"
const val remoteKeyKyrgyzstan = "kg"
const val remoteKeyTurkey = "tr"
const val remoteKeyUzbek = "uz"
const val remoteKeyAzerbaijan = "az"
const val remoteKeyRussia = "ru"
const val remoteKeyChina = "cn"
const val remoteKeyEnglish = "en"
const val remoteKeyGermany = "de"
const val remoteKeyItaly = "it"
const val remoteKeySpain = "es"
const val remoteKeyUkraine = "ua"

/**
 * Numeric server ids matched to the regions above by name only; the values are not sequential, so
 * look them up by name, never by position.
 */
const val serverIdAzerbaijan = 23
const val serverIdGeorgia = 8
const val serverIdTurkey = 14
const val serverIdKazakhstan = 1
const val serverIdKyrgyzstan = 10
const val serverIdUzbek = 22
const val serverIdRussia = 0
const val serverIdChina = 3
const val serverIdEnglish = 2
const val serverIdGermany = 4
const val serverIdItaly = 5
const val serverIdSpain = 6
const val serverIdUkraine = 9


/**
 * Two-letter language codes in ISO 639-1 form, such as zh for Chinese and kk for Kazakh.
 */
const val languageRussia = "ru"
const val languageAzerbaijan = "az"
const val languageGeorgia = "ka"
const val languageTurkey = "tr"
const val languageKazakhstan = "kk"
const val languageKyrgyzstan = "ky"
const val languageUzbekistan = "uz"
const val languageArmenia = "hy"
const val languageTajikistan = "tg"
const val languageTurkmenistan = "tk"
const val languageUkraine = "uk"
const val languageBelarus = "be"
const val languageAbkhazia = "ab"
const val languageGermany = "de"
const val languageItaly = "it"
const val languageSpain = "es"
const val languageChina = "zh"
const val languageEnglish = "en"
/**
 * Holds the same value as languageUzbekistan.
 */
const val languageUzbek = "uz"

val sportAll = Sport(-20199, "", null)

const val UNKNOWN = -1

/**
 * NO_SPORT_ID equals UNKNOWN, -1, while NO_ANY_ID is Int.MIN_VALUE, so the two markers never
 * compare equal.
 */
const val NO_SPORT_ID = UNKNOWN
const val NO_ANY_ID = Int.MIN_VALUE

const val LIVE_MENU_ITEM_KEY = "live"
const val MAIN_MENU_ITEM_KEY = "main"
const val LINE_MENU_ITEM_KEY = "line"
const val RESULTS_MENU_ITEM_KEY = "results"
const val FAVOURITES_MENU_ITEM_KEY = "favourites"
const val HISTORY_MENU_ITEM_KEY = "history"
const val SEARCH_MATCHES_MENU_ITEM_KEY = "search_matches"
const val SETTINGS_MENU_ITEM_KEY = "settings"
const val INFO_MENU_ITEM_KEY = "info"
const val GOOGLE_URL = "https://google.com/"

const val MENU_BUTTONS_DEBUG_TAG = "MENU_BUTTONS_DEBUG_TAG"
const val MATCH_DEBUG_TAG = "MATCH_DEBUG_TAG"
const val EVENT_DEBUG_TAG = "EVENT_DEBUG_TAG"
const val MAIN_DEBUG_TAG = "MAIN_DEBUG_TAG"
const val WEB_VIEW_DEBUG_TAG = "WEB_VIEW_DEBUG_TAG"
const val CUSTOM_LINKIFY_DEBUG_TAG = "CUSTOM_LINKIFY_DEBUG_TAG"

/**
 * Milliseconds: 5 * 60 * 1_000L = 300000, five minutes; the Long literal makes the product Long.
 */
const val RESULTS_UPDATE_INTERVAL = 5 * 60 * 1_000L
const val LIVE_UPDATE_INTERVAL = 8_000L
/**
 * 60000 ms, one minute, versus 8000 ms for live updates.
 */
const val LINE_UPDATE_INTERVAL = 1 * 60 * 1_000L

const val COMMON_MIN_DELAY = 300L
const val COMMON_SCROLL_OR_FOCUS_DELAY = 200L

const val REFRESH_ERROR_ID = 4100
const val DISMISS_DIALOG_ERROR_ID = 4101

const val SCREEN_KEY = "screen_key"
const val MATCH_AP_IS_UNCHECKED_MATCH_TYPE = "is_unchecked_match_type"

const val VIDEO_API_ID = "video_api_id"
const val ROTATOR_API_ID = "rotator_api_id"
const val IP_INFO_API_ID = "ip_info_api_id"
const val REMOTE_SETTINGS_SPECIAL_ID = "remote_settings_special_id"
const val TEAMS_LOGO_API_ID = "teams_logo_api_id"

const val DEFAULT_HASH = "default_hash"

/**
 * Returns the SimpleLogger object, typed as Logger.
 */
fun getLogger(): Logger = SimpleLogger

/*
 * Builds an AvailabilityCondition from a loosely typed server map, falling back to an earlier
 * condition or the model default. A null map returns the fallback unchanged. Otherwise each key is
 * converted with helper extensions, and only the auth type and the two menu-visibility flags
 * inherit from the fallback when missing. List fields turn empty results into null.
 */
package app.config3

import app.ui.common2.nullIfEmpty
import app.ui.common2.toBoolean
import app.ui.common2.toIntList
import app.ui.common2.toInteger
import app.ui.common2.toLong
import app.ui.common2.toStringList
import app.ui.common2.toStringOrNull
import com.work.app.model.AdditionalAvailabilityCondition
import com.work.app.model.AuthTypeCondition
import com.work.app.model.AvailabilityCondition

/**
 * Stateless mapper; each inclusion list key has a matching key ending in _not that fills the
 * exclusion list.
 */
object AvailabilityConditionMapper {

    /**
     * Registration-age limits keep only positive values, so reg_less_than_days_ago = 0 or -3 gives
     * null, the same as an absent key. Min and max versions and start and end dates are taken as
     * converted, with no check that min is below max.
     */
    @Suppress("CyclomaticComplexMethod")
    fun parseAvailabilityCondition(
        input: HashMap<Any, Any>?,
        originAvailabilityCondition: AvailabilityCondition?
    ): AvailabilityCondition {
        // A non-null map, even an empty one, builds a fresh condition. Here enabled is always true
        // and the additional condition is always the default, whatever the origin holds. Auth type
        // and visibility take the map value, then the origin's, then the default.
        return if (input == null) originAvailabilityCondition ?: AvailabilityCondition.default
        else AvailabilityCondition(
            authType = AuthTypeCondition.byServerKey(input["auth_type"].toStringOrNull())
                ?: originAvailabilityCondition?.authType
                ?: AvailabilityCondition.default.authType,
            phones = input["phone"].toStringList().nullIfEmpty(),
            phonesNot = input["phone_not"].toStringList().nullIfEmpty(),
            langIds = input["lang_id"].toIntList().nullIfEmpty(),
            langIdsNot = input["lang_id_not"].toIntList().nullIfEmpty(),
            appVersions = input["version"].toIntList().nullIfEmpty(),
            appVersionsNot = input["version_not"].toIntList().nullIfEmpty(),
            installIds = input["install_ids"].toStringList().nullIfEmpty(),
            installIdsNot = input["install_ids_not"].toStringList().nullIfEmpty(),
            deviceUUIDs = input["device_uuid"].toStringList().nullIfEmpty(),
            deviceUUIDsNot = input["device_uuid_not"].toStringList().nullIfEmpty(),
            abGroups = input["ab_group"].toIntList().nullIfEmpty(),
            abGroupsNot = input["ab_group_not"].toIntList().nullIfEmpty(),
            countryCodes = input["country_code"].toStringList().nullIfEmpty(),
            countryCodesNot = input["country_code_not"].toStringList().nullIfEmpty(),
            osVersions = input["os_version"].toIntList().nullIfEmpty(),
            osVersionsNot = input["os_version_not"].toIntList().nullIfEmpty(),
            minAppVersion = input["min_version"].toInteger(),
            maxAppVersion = input["max_version"].toInteger(),
            minOsVersion = input["min_os_version"].toInteger(),
            maxOsVersion = input["max_os_version"].toInteger(),
            startDateMs = input["start_date"].toLong(),
            endDateMs = input["end_date"].toLong(),
            betaTestOnly = input["beta_test"].toBoolean(),
            enabled = true,
            visibleInBottomMenu = input["visible_in_bottom_menu"].toBoolean()
                ?: originAvailabilityCondition?.visibleInBottomMenu
                ?: AvailabilityCondition.default.visibleInBottomMenu,
            visibleInBurgerMenu = input["visible_in_burger_menu"].toBoolean()
                ?: originAvailabilityCondition?.visibleInBurgerMenu
                ?: AvailabilityCondition.default.visibleInBurgerMenu,
            additionalAvailabilityCondition = AdditionalAvailabilityCondition.default,
            logins = input["login"].toStringList().nullIfEmpty(),
            loginsNot = input["login_not"].toStringList().nullIfEmpty(),
            currencyIds = input["currency_id"].toIntList().nullIfEmpty(),
            currencyIdsNot = input["currency_id_not"].toIntList().nullIfEmpty(),
            registeredLessThanDaysAgo = input["reg_less_than_days_ago"].toInteger()?.takeIf { it > 0 },
            registeredMoreThanDaysAgo = input["reg_more_than_days_ago"].toInteger()?.takeIf { it > 0 }
        )
    }
}

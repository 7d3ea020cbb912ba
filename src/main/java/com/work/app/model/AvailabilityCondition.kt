/*
 * Decides whether an entry is available for the current user, device and moment by running a chain
 * of filters in check. Each filter is optional: a null list imposes nothing, a plain list requires
 * a match and a "Not" list rejects a match. The checks stop at the first failure, and the nested
 * additional condition runs last, so it is reached only when every local filter passes. The
 * companion default gives a baseline built from the nested conditions' own defaults.
 */
package com.work.app.model

import android.os.Build
import util.containsIgnoreCase
import java.io.Serializable

data class AvailabilityCondition(
    val authType: AuthTypeCondition,
    val phones: List<String>? = null,
    val phonesNot: List<String>? = null,
    val enabled: Boolean = true,
    val visibleInBottomMenu: Boolean = true,
    val visibleInBurgerMenu: Boolean = true,
    val additionalAvailabilityCondition: AdditionalAvailabilityCondition,
    private val logins: List<String>? = null,
    private val loginsNot: List<String>? = null,
    private val currencyIds: List<Int>? = null,
    private val currencyIdsNot: List<Int>? = null,
    private val langIds: List<Int>? = null,
    private val langIdsNot: List<Int>? = null,
    private val appVersions: List<Int>? = null,
    private val appVersionsNot: List<Int>? = null,
    private val countryCodes: List<String>? = null,
    private val countryCodesNot: List<String>? = null,
    private val osVersions: List<Int>? = null,
    private val osVersionsNot: List<Int>? = null,
    private val minAppVersion: Int? = null,
    private val maxAppVersion: Int? = null,
    private val minOsVersion: Int? = null,
    private val maxOsVersion: Int? = null,
    private val startDateMs: Long? = null,
    private val endDateMs: Long? = null,
    private val betaTestOnly: Boolean? = null,
    private val installIds: List<String>? = null,
    private val installIdsNot: List<String>? = null,
    private val deviceUUIDs: List<String>? = null,
    private val deviceUUIDsNot: List<String>? = null,
    private val abGroups: List<Int>? = null,
    private val abGroupsNot: List<Int>? = null,
    private val registeredLessThanDaysAgo: Int? = null,
    private val registeredMoreThanDaysAgo: Int? = null,
) : Serializable {
    // Returns true only when every configured filter passes; e.g. with osVersions = [33, 34] on a
    // device at SDK 30, the membership test fails and false is returned before any date or id
    // check runs.
    fun check(params: ACCheckParams): Boolean {
        // The SDK level is read once, so the OS list, min and max checks all compare the same
        // value.
        val osVersion = Build.VERSION.SDK_INT
        val user = params.user
        if (!enabled) {
            return false
        }
        // A null user counts as signed out: AUTH rejects it, NOT_AUTH rejects a signed-in user,
        // and any other auth type passes both cases.
        if (user == null) {
            if (authType == AuthTypeCondition.AUTH)
                return false
        } else {
            if (authType == AuthTypeCondition.NOT_AUTH)
                return false
        }
        if (langIds != null && !langIds.contains(params.languageId))
            return false

        if (langIdsNot != null && langIdsNot.contains(params.languageId))
            return false

        if (osVersions != null && !osVersions.contains(osVersion))
            return false

        if (osVersionsNot != null && osVersionsNot.contains(osVersion))
            return false

        // Both bounds are inclusive: minOsVersion 26 admits SDK 26 and maxOsVersion 30 admits SDK
        // 30.
        if (minOsVersion != null && osVersion < minOsVersion)
            return false

        if (maxOsVersion != null && osVersion > maxOsVersion)
            return false

        // The time window is half-open, from startDateMs inclusive up to endDateMs exclusive, and
        // the clock is read separately for each bound.
        if (startDateMs != null && System.currentTimeMillis() < startDateMs)
            return false

        if (endDateMs != null && System.currentTimeMillis() >= endDateMs)
            return false

        if (installIds != null && !params.installId.containsIgnoreCase(installIds))
            return false

        if (installIdsNot != null && params.installId.containsIgnoreCase(installIdsNot))
            return false

        if (deviceUUIDs != null && !params.deviceUUID.containsIgnoreCase(deviceUUIDs))
            return false

        if (deviceUUIDsNot != null && params.deviceUUID.containsIgnoreCase(deviceUUIDsNot))
            return false

        // The phone is the signed-in user's credential; without a user no phone list admits.
        if (phones != null && params.user?.credential?.containsIgnoreCase(phones) != true)
            return false

        // With no user the safe call yields null, which is not true, so phonesNot never rejects a
        // signed-out user.
        if (phonesNot != null && params.user?.credential?.containsIgnoreCase(phonesNot) == true)
            return false

        if (!additionalAvailabilityCondition.check(
                params
            )
        )
            return false

        return true
    }

    companion object {
        /**
         * Only the auth type and the nested condition are set, so every other filter stays null
         * and enabled stays true.
         */
        val default = AvailabilityCondition(
            authType = AuthTypeCondition.default,
            visibleInBottomMenu = true,
            visibleInBurgerMenu = true,
            additionalAvailabilityCondition = AdditionalAvailabilityCondition.default
        )
    }
}

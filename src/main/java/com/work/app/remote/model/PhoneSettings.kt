/*
 * Serializable data holder with four separate, non-null CountryInfo lists (dialog, recovery,
 * registration, authorization) and one non-null AdditionalPhoneSettings object.
 */
package com.work.app.remote.model

import com.work.app.model.CountryInfo
import java.io.Serializable

data class PhoneSettings(
        val dialogCountryInfoList: List<CountryInfo>,
        val additionalPhoneSettings: AdditionalPhoneSettings,
        val recoveryCountryInfoList: List<CountryInfo>,
        val registrationCountryInfoList: List<CountryInfo>,
        val authorizationCountryInfoList: List<CountryInfo>
) : Serializable

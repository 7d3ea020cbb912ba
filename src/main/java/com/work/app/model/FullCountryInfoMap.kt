package com.work.app.model

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Every region libphonenumber knows, keyed by its region code (like "RU"). The mask is the
 * region's example mobile number in international format with each digit replaced by
 * [CountryInfo.MASK_SYMBOL].
 */
val fullCountryInfoMap: Map<String, CountryInfo> by lazy {
    val util = PhoneNumberUtil.getInstance()
    util.supportedRegions.sorted().mapNotNull { region ->
        val example = util.getExampleNumberForType(region, PhoneNumberUtil.PhoneNumberType.MOBILE)
            ?: util.getExampleNumber(region)
            ?: return@mapNotNull null
        val international = util.format(example, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        region to CountryInfo(
            flagSymbol = region.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString(""),
            commonName = Locale("", region).displayCountry,
            countryCode = "+" + util.getCountryCodeForRegion(region),
            nativeName = null,
            regionCode = region,
            cityCodes = emptyList(),
            phoneMask = international.map { if (it.isDigit()) CountryInfo.MASK_SYMBOL else it }.joinToString(""),
        )
    }.toMap()
}

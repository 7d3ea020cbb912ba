package app.country

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Every region libphonenumber knows, ordered by region code. The mask is the region's example
 * mobile number in international format with each digit replaced by 'X', e.g. RU gives
 * "+X XXX XXX-XX-XX".
 */
val countryInfos: List<CountryInfo> by lazy {
    val util = PhoneNumberUtil.getInstance()
    util.supportedRegions.sorted().mapNotNull { region ->
        val example = util.getExampleNumberForType(region, PhoneNumberUtil.PhoneNumberType.MOBILE)
            ?: util.getExampleNumber(region)
            ?: return@mapNotNull null
        val international = util.format(example, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        CountryInfo(
            flagSymbol = flagSymbolOf(region),
            commonName = Locale("", region).displayCountry,
            countryCode = "+" + util.getCountryCodeForRegion(region),
            nativeName = null,
            regionCode = region,
            cityCodes = emptyList(),
            phoneMask = international.map { if (it.isDigit()) 'X' else it }.joinToString(""),
        )
    }
}

/**
 * Russia, the region the sign-in server and the default settings assume; EMPTY if unknown.
 */
val defaultCountryInfo: CountryInfo by lazy {
    countryInfos.firstOrNull { it.regionCode.equals("ru", ignoreCase = true) } ?: EMPTY
}

/**
 * Two regional indicator symbols, e.g. "RU" gives the Russian flag.
 */
private fun flagSymbolOf(region: String): String =
    region.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")

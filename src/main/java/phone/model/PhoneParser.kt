/*
 * Parses free-form phone text into a PhoneModel. It keeps only the digits, asks libphonenumber
 * which region the plus-prefixed number belongs to, and picks the country info with that region
 * code. It falls back to the first known country, or the default when none are known.
 */
package phone.model

import app.country.CountryInfo
import app.country.countryInfos
import app.country.defaultCountryInfo
import io.michaelrocks.libphonenumber.kotlin.PhoneNumberUtil
import java.util.regex.Pattern

object PhoneParser {

    /**
     * Built on first use, then shared by every parse call.
     */
    val PHONE_UTIL = lazy { PhoneNumberUtil() }

    val phoneUtil: PhoneNumberUtil get() = PHONE_UTIL.value

    fun parse(phone: String): PhoneModel {
        var finishCountryInfo: CountryInfo = countryInfos.firstOrNull() ?: defaultCountryInfo

        val number = if (phone.isEmpty()) "" else Pattern.compile("\\D")
            .matcher(phone).replaceAll("")

        try {
            val nationalPhone = if (number.isNotEmpty()) "+$number" else ""
            // With a null default region, the number must carry its own country code, which is why
            // the plus is added.
            val parsed = PHONE_UTIL.value.parse(nationalPhone, null)
            val regionCode = PHONE_UTIL.value.getRegionCodeForNumber(parsed) ?: finishCountryInfo.regionCode

            val foundCountryInfo = countryInfos.find { it.regionCode.equals(regionCode, true) }
            finishCountryInfo = foundCountryInfo ?: finishCountryInfo
        } catch (e: Throwable) {
            // Unparsable numbers keep the default country info
        }

        return PhoneModel(
            anyValue = number,
            countryInfo = finishCountryInfo
        )
    }
}

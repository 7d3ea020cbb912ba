/*
 * A serializable country record with names, codes and phone mask, from which it derives the mask
 * length, a digit hint and the prefixes a phone number may start with.
 */
package app.country

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.work.telmevoCore.core.country.CountryInfo")
data class CountryInfo(
    val flagSymbol: String,
    val commonName: String,
    val countryCode: String,
    val nativeName: String?,
    val regionCode: String,
    val cityCodes: List<String>,
    val phoneMask: String,
) {
    val phoneLength: Int = phoneMask.length

    // Country code followed by the rest of the mask, with 'X' placeholders shown as '0'
    val phoneHint: String = (countryCode + phoneMask.drop(countryCode.length)).replace('X', '0')

    /**
     * Each city code is joined after the country code, and the bare country code comes last, e.g.
     * "7" with ["495"] gives ["7495", "7"].
     */
    val phonePrefixList: List<String> = cityCodes.map { "$countryCode$it" } + countryCode

    val uiPhoneMask: String = (countryCode + phoneMask.drop(countryCode.length)).replace('X', '0')
}

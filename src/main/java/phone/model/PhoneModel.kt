/*
 * Holds phone text with its country info and derives everything else when constructed: a
 * digits-only number, a plus-prefixed form, and a form laid out by the country's mask.
 */
package phone.model

import app.country.CountryInfo
import formatting.PhoneFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.regex.Pattern

@Serializable
@SerialName("com.work.telmevoCore.core.phone.PhoneModel")
data class PhoneModel(
    val anyValue: String,
    val countryInfo: CountryInfo,
) {

    // Derived fields are serialized as well; their initial values serve as defaults
    val mask: String = countryInfo.phoneMask

    val length: Int = countryInfo.phoneLength

    /**
     * Every non-digit is removed, so "+1 (555)" becomes "1555".
     */
    val cleanPhone: String = if (anyValue.isEmpty()) "" else Pattern.compile("\\D")
        .matcher(anyValue).replaceAll("")

    /**
     * Empty input stays empty, never a bare plus.
     */
    val cleanPhoneWithPlus = if (cleanPhone.isNotEmpty()) "+$cleanPhone" else ""

    val formatted: String = PhoneFormatter.format(cleanPhone, mask)

    val uiPhoneMask = countryInfo.uiPhoneMask

}

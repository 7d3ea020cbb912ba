package com.work.app.model

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * [flagSymbol] - graphical symbol (flag) of the country.
 *
 * [commonName] - common name of the country.
 *
 * [countryCode] - phone prefix of the country.
 *
 * [nativeName] - optional native name of the country.
 *
 * [regionCode] - region code of the country (like 'RU').
 *
 * [cityCodes] - zero or more codes which, appended to [countryCode],
 * form the entries of [phonePrefixList].
 *
 * [phoneMask] - input mask for the phone; [MASK_SYMBOL] marks a digit position.
 *
 * [uiPhoneMask] - phone mask for UI, based on [phoneMask] with [MASK_SYMBOL] replaced by '0'.*/
@Serializable
data class CountryInfo(
    val flagSymbol: String,
    val commonName: String,
    val countryCode: String,
    val nativeName: String?,
    val regionCode: String,
    val cityCodes: List<String>,
    val phoneMask: String
) : JavaSerializable {

    /**
     * Counts every mask character, including the country code part.
     */
    val phoneLength: Int = phoneMask.length

    /**
     * The bare countryCode goes last, so longer prefixes come first. For example, "7" with ["7",
     * "6"] gives ["77", "76", "7"].
     */
    val phonePrefixList: List<String> = cityCodes.map { countryCode + it } + countryCode

    /**
     * The mask's first countryCode.length characters are overwritten by countryCode. For example,
     * "+7" with "XXXXXX" gives "+70000".
     */
    val uiPhoneMask: String = (countryCode + phoneMask.drop(countryCode.length)).replace(MASK_SYMBOL, '0')

    companion object {
        const val MASK_SYMBOL = 'X'
    }
}

// Stand-in for io.michaelrocks.libphonenumber.kotlin.PhoneNumberUtil (libphonenumber-android /
// its Kotlin port, not served here). Wraps Google's com.google.i18n.phonenumbers.PhoneNumberUtil.
package io.michaelrocks.libphonenumber.kotlin

import com.google.i18n.phonenumbers.Phonenumber

class PhoneNumberUtil {
    private val util: com.google.i18n.phonenumbers.PhoneNumberUtil =
        com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()

    /**
     * Parses [numberToParse]; with a leading '+' no [defaultRegion] is needed.
     */
    @Throws(NumberParseException::class)
    fun parse(numberToParse: CharSequence?, defaultRegion: String?): Phonenumber.PhoneNumber =
        try {
            util.parse(numberToParse, defaultRegion)
        } catch (e: com.google.i18n.phonenumbers.NumberParseException) {
            throw NumberParseException(e)
        }

    fun getRegionCodeForNumber(number: Phonenumber.PhoneNumber): String? =
        util.getRegionCodeForNumber(number)

    fun isValidNumberForRegion(number: Phonenumber.PhoneNumber, regionCode: String?): Boolean =
        util.isValidNumberForRegion(number, regionCode)
}

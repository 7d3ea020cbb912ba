// Stand-in for io.michaelrocks.libphonenumber.kotlin.PhoneNumberUtil (libphonenumber-kotlin, not
// served here): wraps com.googlecode.libphonenumber's PhoneNumberUtil, which does the parsing.
package io.michaelrocks.libphonenumber.kotlin

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.google.i18n.phonenumbers.NumberParseException as GoogleNumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil as GooglePhoneNumberUtil

class PhoneNumberUtil {
    private val util: GooglePhoneNumberUtil = GooglePhoneNumberUtil.getInstance()

    @Throws(NumberParseException::class)
    fun parse(numberToParse: CharSequence?, defaultRegion: String?): PhoneNumber =
        try {
            util.parse(numberToParse, defaultRegion)
        } catch (e: GoogleNumberParseException) {
            throw NumberParseException(e.errorType, e.message)
        }

    fun getRegionCodeForNumber(number: PhoneNumber): String? = util.getRegionCodeForNumber(number)

    fun isValidNumberForRegion(number: PhoneNumber, regionCode: String?): Boolean =
        util.isValidNumberForRegion(number, regionCode)
}

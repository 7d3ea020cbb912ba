// Stand-in for io.michaelrocks.libphonenumber.kotlin.NumberParseException (libphonenumber-android /
// its Kotlin port, not served here). Carries Google's com.google.i18n.phonenumbers.NumberParseException.
package io.michaelrocks.libphonenumber.kotlin

class NumberParseException(
    private val parseError: com.google.i18n.phonenumbers.NumberParseException,
) : Exception(parseError.message, parseError) {
    val errorType: com.google.i18n.phonenumbers.NumberParseException.ErrorType
        get() = parseError.errorType
}

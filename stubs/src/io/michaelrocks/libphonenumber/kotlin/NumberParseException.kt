// Stand-in for io.michaelrocks.libphonenumber.kotlin.NumberParseException (libphonenumber-kotlin,
// not served here): carries the error type of com.googlecode.libphonenumber's parse failure.
package io.michaelrocks.libphonenumber.kotlin

import com.google.i18n.phonenumbers.NumberParseException.ErrorType

class NumberParseException(val errorType: ErrorType, message: String?) : Exception(message)

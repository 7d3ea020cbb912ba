/*
 * Builds a PhoneModel from free-form phone text.
 */
package com.work.app.model

import java.util.regex.Pattern

object PhoneModelCreator {

    fun createByAnyPhone(value: String): PhoneModel {
        // Drops every non-digit, so "+7 (912) 345" becomes "7912345", then "+7912345" fills both
        // plus fields.
        val cleanValue = Pattern.compile("\\D").matcher(value).replaceAll("")
        val cleanValueWithPlus = if (cleanValue.startsWith("+")) cleanValue else "+$cleanValue"
        return PhoneModel(
            uiPhone = cleanValueWithPlus,
            cleanPhone = cleanValue,
            cleanPhoneWithPlus = cleanValueWithPlus
        )
    }
}

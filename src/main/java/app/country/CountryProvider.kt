package app.country

import com.work.app.model.CountryInfo

/**
 * Supplies the country the phone sign-in starts with.
 */
interface CountryProvider {
    fun defaultCountry(): CountryInfo
    fun validatePhoneAndFindCountry(current: CountryInfo, phone: String): CountryInfo
}

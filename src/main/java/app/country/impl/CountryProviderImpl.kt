package app.country.impl

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import app.config.ConfigStore
import app.country.CountryProvider
import app.country.countryInfos
import app.country.defaultCountryInfo
import app.repository.impl.ResultsRepositoryImpl
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.work.app.model.CountryInfo
import app.country.CountryInfo as KnownCountry

/**
 * Countries of the phone sign-in: the start country comes from the SIM (or network) region, else
 * the default; typed digits, country code first, pick the country they belong to.
 */
class CountryProviderImpl(
    private val application: Application,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val resultsRepository: ResultsRepositoryImpl,
    private val configStore: ConfigStore,
) : CountryProvider {

    override fun defaultCountry(): CountryInfo {
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val region = telephony?.simCountryIso?.takeIf { it.isNotEmpty() } ?: telephony?.networkCountryIso
        return (countryInfos.find { it.regionCode.equals(region, ignoreCase = true) } ?: defaultCountryInfo).toModel()
    }

    /**
     * Keeps [current] while the digits still start with one of its prefixes; otherwise the region
     * libphonenumber reads from "+digits", else the country with the longest matching code.
     */
    override fun validatePhoneAndFindCountry(current: CountryInfo, phone: String): CountryInfo {
        val digits = phone.filter { it.isDigit() }
        if (digits.isEmpty() || current.phonePrefixList.any { it.isNotEmpty() && digits.startsWith(it.removePrefix("+")) }) {
            return current
        }
        val region = runCatching { phoneNumberUtil.getRegionCodeForNumber(phoneNumberUtil.parse("+$digits", null)) }.getOrNull()
        val found = countryInfos.find { it.regionCode.equals(region, ignoreCase = true) }
            ?: countryInfos.filter { digits.startsWith(it.countryCode.removePrefix("+")) }.maxByOrNull { it.countryCode.length }
        return found?.toModel() ?: current
    }

    private fun KnownCountry.toModel() = CountryInfo(
        flagSymbol = flagSymbol,
        commonName = commonName,
        countryCode = countryCode,
        nativeName = nativeName,
        regionCode = regionCode,
        cityCodes = cityCodes,
        phoneMask = phoneMask,
    )
}

package com.work.app.model

import app.country.countryInfos

/**
 * Every country the phone fields know: the regions of libphonenumber (app.country.countryInfos)
 * as model CountryInfo, ordered by region code.
 */
val fullCountryInfoList: List<CountryInfo> by lazy {
    countryInfos.map {
        CountryInfo(
            flagSymbol = it.flagSymbol,
            commonName = it.commonName,
            countryCode = it.countryCode,
            nativeName = it.nativeName,
            regionCode = it.regionCode,
            cityCodes = it.cityCodes,
            phoneMask = it.phoneMask,
        )
    }
}

/**
 * fullCountryInfoList by region code (e.g. "RU"), for picking the countries a setting allows.
 */
val fullCountryInfoMap: Map<String, CountryInfo> by lazy {
    fullCountryInfoList.associateBy { it.regionCode }
}

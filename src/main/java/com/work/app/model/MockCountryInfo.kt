package com.work.app.model

/**
 * Placeholder country used before a real one is known: every text and list field is empty, so the
 * phone field shows no prefix.
 */
val mockCountryInfo: CountryInfo = CountryInfo(
    flagSymbol = "",
    commonName = "",
    countryCode = "",
    nativeName = null,
    regionCode = "",
    cityCodes = emptyList(),
    phoneMask = "",
)

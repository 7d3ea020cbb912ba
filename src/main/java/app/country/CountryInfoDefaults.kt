/*
 * Supplies a CountryInfo whose strings are all empty and which has no city codes.
 */
package app.country

val EMPTY: CountryInfo = CountryInfo(
    flagSymbol = "",
    commonName = "",
    countryCode = "",
    nativeName = "",
    regionCode = "",
    cityCodes = emptyList(),
    phoneMask = "",
)

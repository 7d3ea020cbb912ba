package app.ui.common2

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The country of the mobile network the device is on (ISO 3166 code), or null without one.
 */
fun Context.getNetworkCountryIso(): String? =
    (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso?.takeUnless { it.isBlank() }

/*
 * Derives a device identifier by concatenating Build fields with the network country code and
 * hashing the result with MD5 into a 32-character lowercase hex string.
 */
package com.work.app.model

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.math.BigInteger
import java.security.MessageDigest

object DeviceUUIDGenerator {
    private fun getNetworkCountryISO(context: Context) =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso

    private fun md5(s: String) =
        try {
            MessageDigest
                .getInstance("MD5")
                .digest(s.toByteArray())
                .let { BigInteger(1, it).toString(16) }
                .run {
                    var fullString = this
                    while (fullString.length < 32) {
                        fullString = "0".plus(fullString)
                    }
                    fullString
                }
        } catch (e: Throwable) {
            s
        }

    /**
     * A missing telephony service or country code becomes an empty suffix, so the result can
     * differ when the network country changes.
     */
    fun generateDeviceUUID(context: Context) =
        getNetworkCountryISO(context)
            .orEmpty()
            .run {
                "${Build.BOARD}${Build.BRAND}${Build.DEVICE}${Build.HOST}${Build.ID}${Build.MODEL}${Build.PRODUCT}$this"
            }.run { md5(this) }
}

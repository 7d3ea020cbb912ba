/*
 * Generates the device UUID on first read and caches it in _deviceUUID for every later read.
 */
package com.work.app.model

import android.app.Application

class DeviceUUIDHolder(
    private val application: Application,
) {
    private var _deviceUUID: String? = null

    val deviceUUID: String
        get() =
            _deviceUUID
                ?: DeviceUUIDGenerator.generateDeviceUUID(application).also {
                    this._deviceUUID = it
                }
}

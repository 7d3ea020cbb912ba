/*
 * Builds an ACCheckParams value from four injected sources on each call to createCheckParams.
 * Nothing is cached: every call reads the install id, user, device UUID and the SettingsSource
 * value anew, so the result reflects their state at call time.
 */
package com.work.app.other

import com.work.app.model.ACCheckParams
import com.work.app.model.DeviceUUIDHolder

import app.filter2.UserSession
import app.storage.InstallIdProvider
import repository.SettingsSource

class AcCheckParamsFactory(
    private val sessionProvider: InstallIdProvider,
    private val userRepository: UserSession,
    private val deviceUUIDHolder: DeviceUUIDHolder,
    private val versionProvider: SettingsSource,
) {

    fun createCheckParams(): ACCheckParams {
        return ACCheckParams(
            installId = sessionProvider.getInstallId(),
            user = userRepository.user,
            deviceUUID = deviceUUIDHolder.deviceUUID,
            languageId = versionProvider.get(),
        )
    }
}

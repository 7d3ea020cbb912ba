/*
 * A single suspending refresh call, for implementers to provide.
 */
package com.work.app.model

interface RemoteSettingsRefresherDelegate {
    suspend fun refresh()
}

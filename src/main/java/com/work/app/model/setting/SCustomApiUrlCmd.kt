/*
 * Sets the enabled flag of the custom API URL keyed by id, saves it to storage, then refreshes the
 * api scope item whose name equals id.
 */
package com.work.app.model.setting

import android.app.Activity
import com.work.app.model.KoinHelper
import com.work.app.model.toCustomApiUrl
import java.io.Serializable

data class SCustomApiUrlCmd(
    private val id: String,
    private val toValue: Boolean
) : SNavCmd(), Serializable {

    override val uniqueLabel: String = "Setting. Toggle \"Custom api url\""

    override fun execute(activity: Activity?) {
        with(KoinHelper) {
            val urlsStorage = customApiUrlsStorage
            // Starts from the stored entry if one exists, otherwise from one built from id, so
            // toggling works before anything is stored.
            urlsStorage.save(
                (urlsStorage.find(id) ?: id.toCustomApiUrl())
                    .copy(isEnabled = toValue)
            )

            (apiScope.items.find { it.name == id })?.refresh()
        }
    }
}

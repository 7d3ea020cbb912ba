/*
 * Supplies a ContextWrapper, preferring the provider's current activity and falling back to the
 * application when there is no activity.
 */
package app.main

import android.app.Application
import android.content.ContextWrapper
import com.work.app.other.ActivityProvider
import com.work.app.other.ContextWrapperProvider

class ContextProvider(
    private val application: Application,
    private val activityProvider: ActivityProvider
) : ContextWrapperProvider {
    override val contextWrapper: ContextWrapper get() =
        activityProvider.activity ?: application
}

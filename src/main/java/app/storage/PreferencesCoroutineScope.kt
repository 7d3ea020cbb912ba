/*
 * Provides a CoroutineScope that runs on the IO dispatcher with no Job, and exposes the
 * SharedPreferences it is given.
 */
package app.storage

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class PreferencesCoroutineScope(
    val preferences: SharedPreferences
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = (Dispatchers.IO as CoroutineContext) + Dispatchers.IO
}

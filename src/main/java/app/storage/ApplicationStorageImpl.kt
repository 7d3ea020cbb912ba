/*
 * Declares an ApplicationStorage implementation that only holds the Application it is given.
 */
package app.storage

import android.app.Application
import app.settings2.ApplicationStorage

internal class ApplicationStorageImpl(
    val context: Application
) : ApplicationStorage

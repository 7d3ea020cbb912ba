/*
 * Exposes the current Activity, which may be null, so callers must check it before use.
 */
package com.work.app.other

import android.app.Activity

interface ActivityProvider {
    val activity: Activity?
}

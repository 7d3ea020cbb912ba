/*
 * Contract for objects that act on an incoming Intent.
 */
package app.core.factory

import android.content.Intent

interface IntentHandler {

    fun handleIntent(intent: Intent)
}

/*
 * Writes one boolean or string preference, each through its own editor committed in the background
 * with apply.
 */
package app.ui.common2

import android.content.SharedPreferences

fun SharedPreferences.putBooleanPref(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.putStringPref(key: String, value: String) {
    edit().putString(key, value).apply()
}

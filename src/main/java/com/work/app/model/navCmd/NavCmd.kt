/*
 * Defines the navigation command contract: each command runs against an activity or a fragment,
 * with arguments defaulting to an empty map, and carries a label.
 */
package com.work.app.model.navCmd

import android.app.Activity
import androidx.fragment.app.Fragment

interface NavCmd {
    fun execute(activity: Activity?, args: Args = emptyMap()): Any?
    fun execute(fragment: Fragment?, args: Args = emptyMap()): Any?
    fun description(): String? {
        return null
    }

    val uniqueLabel: String

    val inclusive: Boolean
        get() = false
}

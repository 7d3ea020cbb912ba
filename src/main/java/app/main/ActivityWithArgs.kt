/*
 * Builds a WebDisplayResolver for an activity and hands the argument map to its
 * TalleNixParentHost.
 */
package app.main

import android.app.Activity
import com.work.app.other.WebDisplayResolver

class ActivityWithArgs(
    activity: Activity,
    val args: Map<String, Any?>
) : WebDisplayResolver(activity, TalleNixParentHost(activity, args))

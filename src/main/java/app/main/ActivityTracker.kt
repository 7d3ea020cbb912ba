/*
 * Tracks live activities through lifecycle callbacks, appending each one on creation and removing
 * it on destruction. The provided activity is therefore the most recently created one not yet
 * destroyed.
 */
package app.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.work.app.other.ActivityProvider

class ActivityTracker : Application.ActivityLifecycleCallbacks, ActivityProvider {
    val activities = ArrayList<Activity>()

    /**
     * Null when no activity is alive. A newer activity wins even if an older one is in the
     * foreground.
     */
    override val activity: Activity?
        get() = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

}

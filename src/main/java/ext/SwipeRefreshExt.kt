package ext

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.common2.ContextUtils

/**
 * Gives the refresh spinner the primary colour of the activity's theme. Without an activity the
 * spinner keeps its default colours.
 */
fun SwipeRefreshLayout.applyColorScheme(activity: Activity?) {
    if (activity == null) return
    setColorSchemeColors(ContextUtils.getColorFromAttr(activity, android.R.attr.colorPrimary))
}

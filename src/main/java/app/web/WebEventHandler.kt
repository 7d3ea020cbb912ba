/*
 * Observes WebAppInterface events. Close and refresh go to the given callbacks. A deep link is
 * first offered to the activity's deep link handler, and it is opened as an external link only if
 * that handler rejects it and the text is an http or https URL. When the fragment's activity is
 * not a BaseActivity, the link is dropped.
 */
package app.web

import android.webkit.URLUtil
import app.ui.base.BaseActivity
import app.ui.base.BaseThemedFragment
import app.ui.common2.parseUri
import com.work.app.model.navCmd.ExternalLinkNavCmd

internal class WebEventHandler(
    val onClose: () -> Unit,
    val onRefresh: () -> Unit,
    val fragment: BaseThemedFragment<*>,
    val webInterface: WebAppInterface
) : (WebEvent?) -> Unit {

    override fun invoke(event: WebEvent?) {
        if (event == null) return
        when (event) {
            WebEvent.Close -> onClose()
            WebEvent.Refresh -> onRefresh()
            is WebEvent.DeepLink -> {
                (fragment.activity as? BaseActivity)
                    ?.let { activity ->
                        val args = emptyMap<String, Any>()
                        if (!activity.getDeepLinkHandler().parse(args, event.value.parseUri()) && URLUtil.isNetworkUrl(event.value)) {
                            ExternalLinkNavCmd(event.value).execute(activity)
                        }
                    }
            }
        }
        // Clears the LiveData so a re-attached observer is not handed the same event again. The
        // null this posts comes back here and stops at the early return.
        webInterface.messages.postValue(null)
    }
}

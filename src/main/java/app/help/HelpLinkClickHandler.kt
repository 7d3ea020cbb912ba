/*
 * Handles a tap on the help button: the configured link is tried as an in-app deep link, then as a
 * web link, and the sheet closes either way.
 */
package app.help

import android.view.View
import android.webkit.URLUtil
import app.ui.common2.toUri
import com.work.app.model.KoinHelper
import com.work.app.model.navCmd.ExternalLinkNavCmd
import com.work.app.remote.model.HelpOfUserSettings
import androidx.viewbinding.ViewBindings

internal class HelpLinkClickHandler(private val dialog: HelpBottomSheet, private val helpOfUserSettings: HelpOfUserSettings) : (View) -> Unit {

    override fun invoke(view: View) {
        val buttonLink = helpOfUserSettings.buttonLink.trim()
        val cmd = KoinHelper.deepLinkAnalyzer.parse(buttonLink.toUri())
        when {
            // A link that is neither a parsed deep link nor an http or https URL runs no command,
            // but the sheet is still dismissed below.
            cmd != null -> cmd.execute(dialog)
            URLUtil.isNetworkUrl(buttonLink) -> ExternalLinkNavCmd(buttonLink).execute(dialog)
        }
        dialog.dismissAllowingStateLoss()
    }
}

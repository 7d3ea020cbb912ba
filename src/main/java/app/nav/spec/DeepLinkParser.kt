/*
 * Named parser contract that turns an optional Uri into a NavCmd.
 */
package app.nav.spec

import android.net.Uri
import com.work.app.model.navCmd.NavCmd

interface DeepLinkParser {
	fun getName(): String
	fun parse(segments: Uri?): NavCmd
}

package com.work.app.model

import app.ui.common2.appendSlash

object CustomApiUrlHelper {
    /**
     * Scheme check ignores case; input with neither http nor https is treated as https.
     */
    fun transformUrl(rareUrl: String) = when {
        rareUrl.startsWith("https://", true) -> rareUrl.appendSlash()
        rareUrl.startsWith("http://", true) -> rareUrl.appendSlash()
        else -> "https://$rareUrl".appendSlash()
    }
}

package app.ui.validation

import android.util.Patterns
import android.webkit.URLUtil
import models.FileData

/**
 * Validation rules picked by kind. Kind 1, the link editor's URL field, accepts only an http or
 * https web URL.
 */
class TextValidators(private val kind: Int) : FileData {
    override fun isValid(text: String): Boolean = when (kind) {
        1 -> URLUtil.isNetworkUrl(text) && Patterns.WEB_URL.matcher(text).matches()
        // No other kind sets a rule, so any text passes.
        else -> true
    }
}

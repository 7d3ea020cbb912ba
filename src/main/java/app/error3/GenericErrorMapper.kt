/*
 * Turns any throwable into an ErrorMessage that carries only a message text; no title is passed. A
 * BrokenMatchException shows its own text. Other throwables are tried against ExceptionLabels: a
 * cause label is appended to the no_data string, and failing that a code label is appended to
 * error_title_cat. If neither applies, the throwable's own text is used.
 */
package app.error3

import android.app.Application
import com.google.gson.JsonSyntaxException
import com.work.api.exception.BrokenMatchException
import com.work.app.R
import com.work.app.model.ErrorMessage
import com.work.app.model.textWrapper.toTextWrapper
import com.work.telmevoCore.remoteDataSource.telmevo.model.NoResponseDataException
import com.work.networkext.exceptions.NoResponseFieldException
import com.work.networkext.exceptions.NotOkStatusException
import app.ui.common2.ContextUtils
import org.json.JSONException

class GenericErrorMapper(application: Application) : BaseErrorMapper(application) {

    override fun toErrorMessage(throwable: Throwable): ErrorMessage {
        val text = if (throwable is BrokenMatchException) {
            // Falls through message, then localizedMessage, then the class simple name, so the
            // text is never null.
            throwable.message ?: throwable.localizedMessage ?: throwable.javaClass.simpleName
        } else {
            // Cause labels win over code labels. For example, a NoResponseFieldException with
            // fieldName "id" yields the no_data string followed by (no "id").
            val causeText = ExceptionLabels.causeLabel(throwable)
            if (causeText != null) {
                "${ContextUtils.getStringOrEmpty(application, R.string.no_data)} ($causeText)"
            } else {
                // Reached only when causeLabel returned null.
                val code = ExceptionLabels.codeLabel(throwable)
                if (code != null) {
                    "${ContextUtils.getStringOrEmpty(application, R.string.error_title_cat)} ($code)"
                } else {
                    // Checked exceptions and Errors end up here, because codeLabel only matches
                    // RuntimeException types.
                    throwable.message ?: throwable.localizedMessage ?: throwable.javaClass.simpleName
                }
            }
        }
        return ErrorMessage(message = text.toTextWrapper())
    }

    object ExceptionLabels {
        fun causeLabel(throwable: Throwable): String? = when (throwable) {
            is NoResponseDataException -> "no data"
            is JSONException -> "json"
            is JsonSyntaxException -> "json syntax"
            is NoResponseFieldException -> "no \"${throwable.fieldName}\""
            is NotOkStatusException -> "null->null"
            else -> null
        }

        /**
         * Branches are checked top-down, and the four specific exceptions all extend
         * RuntimeException, so they must stay above the RuntimeException branch or they would all
         * read "RE"; non-runtime throwables get null.
         */
        fun codeLabel(throwable: Throwable): String? = when (throwable) {
            is NullPointerException -> "NPE"
            is IllegalStateException -> "ISE"
            is NumberFormatException -> "NFE"
            is ClassCastException -> "CCE"
            is RuntimeException -> "RE"
            else -> null
        }
    }
}

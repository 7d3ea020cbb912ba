package app.filter2

import com.work.app.model.Screen
import com.work.jscheckerapi.model.JsCheck
import com.work.jscheckerapi.model.ReportEntry

/**
 * report sends the visited URLs of a check; check suspends and returns the page's restrictions.
 */
interface JsCheckRunner {
    fun report(
        jsCheck: JsCheck,
        entries: ArrayList<ReportEntry>
    )

    suspend fun check(checkName: String, screen: Screen): JsCheck
}

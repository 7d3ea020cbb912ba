package app.jschecker.impl

import app.remote.api.JsCheckerApi
import com.work.jscheckerapi.model.JsCheck
import com.work.jscheckerapi.model.Params
import com.work.jscheckerapi.model.ReportEntry

/**
 * Used when no JS-checker URL is configured: nothing is restricted, nothing is logged, and
 * reports go nowhere.
 */
object EmptyJsCheckerApi : JsCheckerApi {
    override suspend fun check(params: Params): JsCheck = JsCheck(params, false, emptyList())

    override suspend fun report(params: Params, entries: List<ReportEntry>) = Unit
}

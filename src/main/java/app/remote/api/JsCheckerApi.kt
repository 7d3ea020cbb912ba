package app.remote.api

import com.work.jscheckerapi.model.JsCheck
import com.work.jscheckerapi.model.Params
import com.work.jscheckerapi.model.ReportEntry

/**
 * The JS-checker API: the URL restrictions of one page, and the report of the URLs visited there.
 */
interface JsCheckerApi : ApiInstance {
    suspend fun check(params: Params): JsCheck

    suspend fun report(params: Params, entries: List<ReportEntry>)

    data class Config(val url: String)
}

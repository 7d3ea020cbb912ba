/*
 * Adapts JsCheckerService to the JsCheckerApi model. Each call runs inside BaseHttpApi's execute,
 * whose lambda receives a request id that is forwarded as a header. toRequest turns Params into a
 * JsCheckRequest, which serves as the check body and is also nested in the report body. check
 * turns the nullable server answer into a JsCheck, and report sends the visited entries and drops
 * the reply.
 */
package app.jschecker.impl

import app.http.BaseHttpApi
import app.jschecker.request.JsCheckRequest
import app.jschecker.request.JsReportRequest
import app.jschecker.service.JsCheckerService
import app.remote.api.JsCheckerApi
import app.storage.HttpDataStorage
import com.work.jscheckerapi.model.JsCheck
import com.work.jscheckerapi.model.Params
import com.work.jscheckerapi.model.ReportEntry
import com.work.jscheckerapi.model.UrlRestriction

class JsCheckerApiImpl(
    val config: JsCheckerApi.Config,
    httpDataStorage: HttpDataStorage,
    private val service: JsCheckerService
) : BaseHttpApi(httpDataStorage), JsCheckerApi {

    /**
     * Restrictions without a regex are dropped; the answer keeps the params it was asked with.
     */
    override suspend fun check(params: Params): JsCheck = execute { requestId ->
        val response = service.check(params.toRequest(), requestId)
        // An absent needToLog counts as false, and a null restrictions list becomes empty.
        // Regex(it) throws on a pattern Kotlin cannot compile.
        JsCheck(
            params,
            response.needToLog ?: false,
            response.restrictions.orEmpty().mapNotNull { restriction ->
                restriction.regex?.let { UrlRestriction(Regex(it), restriction.redirectUrl, restriction.redirectHtml) }
            }
        )
    }

    override suspend fun report(params: Params, entries: List<ReportEntry>) {
        // The reply body is never read, and closing it frees the underlying response.
        execute { requestId ->
            service.report(
                JsReportRequest(params.toRequest(), entries.map { JsReportRequest.Entry(it.url, it.timestamp) }),
                requestId
            ).close()
        }
    }

    private fun Params.toRequest() = JsCheckRequest(uid, bundleId, platform, targetUrl, targetSection)
}

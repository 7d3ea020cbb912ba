/*
 * Loads and reports JS checks through the remote API from selectionFlow, but only when the checker
 * config says it is available for the current check params. The config is read fresh on every
 * call. report sends entries in a background coroutine and only logs the outcome. check suspends
 * and returns a default JsCheck whose flag is false when the config is unavailable or the call
 * fails.
 */
package app.repository.impl

import app.config.SettingsRepository
import app.filter2.JsCheckRunner
import app.ui.selectorModel.SelectorModel
import com.work.app.model.Screen
import com.work.app.model.logger
import com.work.app.other.AcCheckParamsFactory
import com.work.jscheckerapi.model.JsCheck
import com.work.jscheckerapi.model.Params
import com.work.jscheckerapi.model.ReportEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class JsCheckerRepositoryImpl(
    private val api: SelectorModel,
    private val connectivity: SettingsRepository,
    private val networkInfo: AcCheckParamsFactory
) : JsCheckRunner, CoroutineScope {

    /**
     * The class is its own scope with no parent Job, so launched reports are not tied to any
     * lifecycle.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    override fun report(jsCheck: JsCheck, entries: ArrayList<ReportEntry>) {
        val state = connectivity.getJsCheckerConfig()
        if (!state.isAvailable(networkInfo.createCheckParams())) return
        if (!jsCheck.needToLog) return
        if (entries.isEmpty()) return
        // runCatching keeps a failed load or send inside the coroutine, so it is logged rather
        // than thrown out of the launched job.
        launch { runCatching {
            logger.log("try report, size = ${entries.size}")
            api.selectionFlow.load().report(jsCheck.params, entries)
        }.onSuccess {
            logger.log("success report")
        }.onFailure { logger.log(it) } }
    }

    override suspend fun check(checkName: String, screen: Screen): JsCheck {
        val params = Params(null, "com.example.stat.app", "android", checkName, screen.analyticsValue)
        // Returned when the check cannot be loaded
        val defaultValue = JsCheck(params, false, emptyList())
        val state = connectivity.getJsCheckerConfig()
        if (!state.isAvailable(networkInfo.createCheckParams())) return defaultValue
        // A failure in load or check is logged and swapped for defaultValue, so callers get no
        // exception from the remote call.
        return runCatching {
            api.selectionFlow.load().check(params)
        }.getOrElse {
            logger.log(it)
            defaultValue
        }
    }
}

package app.filter2

import com.work.app.model.Screen
import com.work.jscheckerapi.model.JsCheck
import java.io.Serializable

/**
 * matchIds may be null; createJsCheck suspends and returns a Serializable result.
 */
interface JsCheckRunner {
    fun processJsChecks(
        jsCheck: JsCheck,
        matchIds: ArrayList<Long>?
    )

    suspend fun createJsCheck(language: String, screen: Screen): Serializable
}

/*
 * Hands out SLF4J loggers, one SubstituteLogger per name sharing one event queue, and also turns a
 * Sport into display text; the async flag drives both.
 */
package app.core.factory

import com.work.api.model.Sport
import com.work.app.R
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import java.util.concurrent.LinkedBlockingQueue
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.SubstituteLogger

class AsyncLoggerFactory(var async: Boolean) : ILoggerFactory {

    private val loggers: HashMap<String, SubstituteLogger> = hashMapOf()
    private val eventQueue: LinkedBlockingQueue<SubstituteLoggingEvent> = LinkedBlockingQueue()

    constructor() : this(false)

    /**
     * Two fixed ids map to string resources; any other sport shows its name, and when async is
     * true each space becomes a line break, so "Ice Hockey" shows on two lines.
     */
    operator fun get(sport: Sport): TextWrapper = when (sport.id) {
        -20199 -> R.string.title_user_profiles.toTextWrapper()
        0 -> R.string.text_favorites_no_matches_range_all.toTextWrapper()
        else -> if (async) {
            sport.name.replace(" ", "\n").toTextWrapper()
        } else {
            sport.name.toTextWrapper()
        }
    }

    /**
     * Loggers are cached by name, so a change to async later only reaches loggers created after
     * it.
     */
    @Synchronized
    override fun getLogger(name: String): Logger = loggers.getOrPut(name) {
        SubstituteLogger(name, eventQueue, async)
    }
}

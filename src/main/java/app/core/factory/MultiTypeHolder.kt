/*
 * Acts as both a CacheStrategyProvider and a MessageSink through one untyped delegate. The Int
 * constructor sets it to a list for 1, an SLF4J logger for 3 and a date formatter for anything
 * else. The no-argument constructor leaves it null.
 */
package app.core.factory

import app.cache.key.CacheKeyType
import app.cache.strategy.CacheStrategies
import app.cache.strategy.CacheStrategy
import app.cache.strategy.CacheStrategyProvider
import app.choice.ChoiceHelper
import app.logging.MessageSink
import app.service.ServiceLocator
import java.text.SimpleDateFormat
import java.util.Locale
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MultiTypeHolder : CacheStrategyProvider, MessageSink {
    private var delegate: Any? = null

    constructor(i: Int) {
        delegate = when (i) {
            1 -> ArrayList<Any?>()
            3 -> LoggerFactory.getLogger(ServiceLocator::class.java)
            else -> SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        }
    }

    constructor()

    /**
     * MEMORY_CACHE always gets CacheStrategies.NONE. Other keys get a ChoiceHelper, which is built
     * with 5 when delegate is null and then reused.
     */
    override fun get(cacheKeyType: CacheKeyType): CacheStrategy {
        if(cacheKeyType == CacheKeyType.MEMORY_CACHE) {
            return CacheStrategies.NONE
        }
        if (delegate as ChoiceHelper? == null) {
            delegate = ChoiceHelper(5)
        }
        return delegate as ChoiceHelper
    }

    /**
     * Expects the delegate to be the Logger set by the constructor with 3.
     */
    override fun log(message: String) {
        (delegate as Logger).b(message)
    }
}

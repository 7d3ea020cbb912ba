package tracking

import java.util.function.Supplier

/**
 * Holds the server id of the chosen language, which every main-API request sends (lang_id, or
 * langId for the timeline). The Java request lambdas read provider, the timeline reads platform.
 */
open class Tracker(
    @JvmField val provider: Supplier<Int>,
) {
    @JvmField
    val platform: LanguageId = LanguageId(provider)

    class LanguageId(private val provider: Supplier<Int>) {
        fun value(): Int = provider.get()
    }
}

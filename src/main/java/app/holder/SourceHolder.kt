package app.holder

import com.work.app.other.SizeProvider

/**
 * Класс для хранения [source]
 */
class SourceHolder(
    @JvmField val source: SizeProvider
)

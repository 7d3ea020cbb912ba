package app.repository

import com.work.app.other.NavCommandSink
import error.mapping.ErrorMapper

/**
 * Base of the repositories that speak to their screen: nav commands (toasts) go out through
 * navCommandSink, failures become messages through errorMapper, and a failed load is tried up to
 * retryCount times.
 */
abstract class BaseRepository(
    protected val navCommandSink: NavCommandSink,
    protected val retryCount: Int,
    protected val errorMapper: ErrorMapper
)

package com.work.api.exception

/**
 * A match answer whose championship id and sport id are both 0 or both 1, which no real match has.
 */
class BrokenMatchException : Throwable()

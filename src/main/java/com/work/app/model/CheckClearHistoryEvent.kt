/*
 * Plain enum of five event values with no data or behavior.
 */
package com.work.app.model

enum class CheckClearHistoryEvent {
    EMPTY, ERROR, NOT_AUTH, REFRESH, CACHED_REFRESH
}

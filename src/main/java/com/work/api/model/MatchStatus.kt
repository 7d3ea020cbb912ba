/*
 * Six possible match states, declared here without any transition rules.
 */
package com.work.api.model

enum class MatchStatus {
    CLOSED,
    NORMAL,
    TIMEOUT,
    PLANNED,
    FINISHED,
    SUSPENDED
}

/*
 * Which team holds the ball; Defaults.matchInfo uses UNKNOWN.
 */
package com.work.api.model

enum class BallOwner {
    TEAM1, TEAM2, UNKNOWN
}

/*
 * Serializable holder carrying a single match.
 */
package com.work.api.model

import java.io.Serializable

data class MatchWrapper(
    val match: Match
) : Serializable

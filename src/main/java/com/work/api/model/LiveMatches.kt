/*
 * Wrapped matches plus a whoHasLinked set of Long ids, each id held once.
 */
package com.work.api.model

import java.io.Serializable

data class LiveMatches(val matches: List<MatchWrapper>, val whoHasLinked: Set<Long>) : Serializable

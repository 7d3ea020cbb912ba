/*
 * Module-internal serializable key combining sport id, match id and match type.
 */
package com.work.api.model

import java.io.Serializable

internal data class MatchTypeWrapper(
    val sportId: Int,
    val matchId: Long,
    val matchType: MatchType
) : Serializable

/*
 * Bundles a championship, its sport, a limit and its top matches into one Java-serializable value.
 */
package com.work.app.model

import com.work.api.model.Championship
import com.work.api.model.Sport
import java.io.Serializable

data class TopChampionship(
    val id: Long,
    val limit: Int,
    val sport: Sport,
    val matches: List<TopMatch>,
    val championship: Championship,
) : Serializable

/*
 * Championships under a title and weight; uniqueSports lists their distinct sports in first-seen
 * order.
 */
package com.work.app.model

import com.work.api.model.Sport
import java.io.Serializable

data class MainMatches(
    val list: List<TopChampionship>,
    val title: String,
    val weight: Int
) : Serializable {

    val uniqueSports: List<Sport> = list.map { it.sport }.distinct()
}

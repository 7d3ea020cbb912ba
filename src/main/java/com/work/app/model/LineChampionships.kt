/*
 * Per-sport championship state with a loading flag: loading gives an empty list with isLoading
 * true, and success carries the given list with isLoading false.
 */
package com.work.app.model

import com.work.api.model.Championship
import java.io.Serializable

data class LineChampionships(
    val sportId: Int,
    val isLoading: Boolean,
    val championships: List<Championship>
) : Serializable {

    companion object {
        fun loading(sportId: Int): LineChampionships {
            return LineChampionships(
                sportId = sportId,
                isLoading = true,
                championships = emptyList()
            )
        }

        /**
         * The list is stored as passed, and an empty list still counts as loaded.
         */
        fun success(sportId: Int, championships: List<Championship>): LineChampionships {
            return LineChampionships(
                sportId = sportId,
                isLoading = false,
                championships = championships
            )
        }
    }
}

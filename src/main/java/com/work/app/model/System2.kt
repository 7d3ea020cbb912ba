/*
 * Serializable list of items with k, n, id and combination count, plus a nullable maxBet.
 */
package com.work.app.model

import java.io.Serializable
import java.math.BigDecimal

data class System2(
        val items: List<Item>,
        val maxBet: BigDecimal?
) : Serializable {

    data class Item(
            val k: Int,
            val n: Int,
            val id: String,
            val combinations: Int
    ) : Serializable
}

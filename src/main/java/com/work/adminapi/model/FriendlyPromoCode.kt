/*
 * A promo code string paired with an integer count of tries.
 */
package com.work.adminapi.model

import java.io.Serializable

data class FriendlyPromoCode(
    val code: String,
    val tries: Int
): Serializable

package com.work.app.remote.model

import java.io.Serializable

data class RegisterSettings(
        val confirmText: Map<String, String>?,
        val promoAliases: Map<String, String>,
        val confirmTextPart2: Map<String, String>?): Serializable {

    // Replaces the trimmed code with its alias target; keys match ignoring case.
    fun collatePromoCode(promoCode: String): String {
        // Codes with no alias still come back trimmed.
        var result = promoCode.trim()
        for (promo in promoAliases.entries) {
            if (promo.key.equals(result, true)) {
                result = promo.value ?: result
                // The first case-insensitive match wins, so keys that differ only in case depend
                // on map iteration order.
                break
            }
        }
        return result
    }
}

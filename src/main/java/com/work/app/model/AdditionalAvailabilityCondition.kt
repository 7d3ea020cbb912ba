/*
 * Serializable condition with an integer field; its check returns true for any params, and default
 * uses zero.
 */
package com.work.app.model

import java.io.Serializable

data class AdditionalAvailabilityCondition(val field: Int) : Serializable {

    fun check(params: ACCheckParams): Boolean {
        return true
    }

    companion object {
        val default: AdditionalAvailabilityCondition = AdditionalAvailabilityCondition(0)
    }
}

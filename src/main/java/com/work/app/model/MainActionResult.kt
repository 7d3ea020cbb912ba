/*
 * Outcome of a main action: set an external section state, optionally together with a
 * MainState.Success.
 */
package com.work.app.model

sealed class MainActionResult {

    data class SetVariant1(
        val externalSectionState: ExternalSectionState
    ) : MainActionResult()

    data class SetVariant2(
        val mainStateSuccess: MainState.Success,
        val externalSectionState: ExternalSectionState
    ) : MainActionResult()
}

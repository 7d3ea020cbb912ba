/*
 * Either NotLoaded, or Loaded with nullable matches and a timestamp.
 */
package com.work.app.model

sealed class ExternalSectionState {
    data object NotLoaded : ExternalSectionState()

    data class Loaded(
        val matches: Main.Content.Matches?,
        val timestamp: Long,
    ) : ExternalSectionState()
}

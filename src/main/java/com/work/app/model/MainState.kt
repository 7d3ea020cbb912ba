/*
 * Represents fetching a Main as one of four states, each of which keeps its MainSource.
 */
package com.work.app.model

import com.work.adminapi.model.Main

/**
 * Being sealed, it lets a when over it be exhaustive; only Error carries a throwable and only
 * Success carries the Main.
 */
sealed class MainState {
    abstract val source: MainSource

    data class Initial(
        override val source: MainSource,
    ) : MainState()

    data class Loading(
        override val source: MainSource,
    ) : MainState()

    data class Error(
        val throwable: Throwable,
        override val source: MainSource,
    ) : MainState()

    data class Success(
        val serverMain: Main,
        override val source: MainSource,
    ) : MainState()
}

package com.work.app.model

enum class GetKeyStrategy {
    /**
     * Uses LOGIN alone, with no COMMON attempt first.
     */
    ONLY_LOGIN,

    /**
     * COMMON first, then LOGIN when COMMON failed.
     */
    COMMON_OR_LOGIN
}

/*
 * Two constants, TARGET_IF_NULL and ZERO_IF_NULL, with no behavior of their own.
 */
package com.work.app.model

enum class LastUpdateStrategy {
    TARGET_IF_NULL,
    ZERO_IF_NULL
}

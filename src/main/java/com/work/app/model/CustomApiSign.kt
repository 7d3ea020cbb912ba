/*
 * Pairs an ApiSign with a flag saying whether it is enabled.
 */
package com.work.app.model

import java.io.Serializable

data class CustomApiSign(
    val apiSign: ApiSign,
    val isEnabled: Boolean
) : Serializable

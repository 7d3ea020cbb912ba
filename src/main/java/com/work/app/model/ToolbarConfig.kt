/*
 * Toolbar flags defaulting to a shown bottom menu and hidden back and support buttons.
 */
package com.work.app.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class ToolbarConfig(
    val menuBottomHidden: Boolean = false,
    val backButtonVisible: Boolean = false,
    val supportButtonVisible: Boolean = false
) : Serializable

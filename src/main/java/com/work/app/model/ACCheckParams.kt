/*
 * Bundles the user, install, language and device values passed to availability checks.
 */
package com.work.app.model

import java.io.Serializable

data class ACCheckParams(
    val user: User?,
    val installId: String,
    val languageId: Int,
    val deviceUUID: String,
): Serializable

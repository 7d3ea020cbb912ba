/*
 * Serializable record pairing a server language's id, name and sort order with a Language.
 */
package com.work.app.model

import java.io.Serializable

data class ServerLanguage(
    val id: Int,
    val name: String,
    val order: Int,
    val language: Language,
) : Serializable

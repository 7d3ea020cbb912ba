/*
 * Describes a named, ordered API entry whose url may be null.
 */
package com.work.app.model

data class ApiUrl(
    val id: String,
    val name: String,
    val url: String?,
    val order: Int,
) : java.io.Serializable {
    /**
     * Set once at construction; a null url gives "not set".
     */
    val uiValue: String = url ?: "not set"
}

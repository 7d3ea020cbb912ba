/*
 * Groups tech info categories with one status value for the whole set.
 */
package com.work.app.model

data class TechInfo(
    val categories: List<TechInfoCategory>,
    val techInfoStatus: TechInfoStatus
)

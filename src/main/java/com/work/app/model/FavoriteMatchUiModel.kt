/*
 * Holds a match id with flags for whether it is added and clickable.
 */
package com.work.app.model

data class FavoriteMatchUiModel(
    val id: Long,
    val isAdded: Boolean,
    val isClickable: Boolean
)

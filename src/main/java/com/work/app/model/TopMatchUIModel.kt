/*
 * Pairs a match with its timeline flag and favorite state, Java-serializable as one value.
 */
package com.work.app.model

import com.work.api.model.Match

import java.io.Serializable

data class TopMatchUIModel(
    val match: Match,
    val hasTimeline: Boolean,
    val favoriteMatchUiModel: FavoriteMatchUiModel,
) : Serializable

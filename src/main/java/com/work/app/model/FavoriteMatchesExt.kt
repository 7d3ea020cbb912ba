/*
 * Finds the first entry whose matchId equals the match's id, or null.
 */
package com.work.app.model

import com.work.api.model.Match

fun List<FavoriteMatches.Entry>.forMatch(match: Match) = find { it.matchId == match.id }

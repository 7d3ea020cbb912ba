/*
 * Converts nullable live matches into a match chain built from their inner match objects.
 */
package com.work.app.model

import com.work.api.model.LiveMatches

fun LiveMatches?.toMatchChain(): MatchChain {
	return (this?.matches?.map { it.match })
		.toMatchChain()
}

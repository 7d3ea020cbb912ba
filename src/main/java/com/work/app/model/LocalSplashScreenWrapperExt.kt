/*
 * Formats a splash screen wrapper as multi-line debug text with its id, time window and shown
 * count.
 */
package com.work.app.model

import util.DateUtils

import java.util.Date

fun LocalSplashScreenWrapper.toDebugString(): String {
	// Both timestamps are epoch milliseconds rendered with one day.month.year hour:minute pattern.
	val dateFormat = DateUtils.formatter("dd.MM.yyyy HH:mm")
	val endsInDate = dateFormat.format(Date(screen.endsIn))
	val startsAtDate = dateFormat.format(Date(screen.startsAt))
	val id = screen.id
	val shownCount = this.shownCount
	val maxShownCount = screen.maxShownCount
	// The shown count prints against its limit, for example "shown count: 2/5".
	return "id: $id" +
			"\nstarts at: $startsAtDate" +
			"\nends in: $endsInDate" +
			"\nshown count: $shownCount/$maxShownCount"
}

/*
 * Builds the date label for a match. A localized word for yesterday, today or tomorrow gets the
 * time filled in, and any other day gets the full date and time. The relative day comes from
 * DateHelper checks tried from two days back to one day ahead, all using dateFormat.
 */
package app.core.factory

import com.work.app.other.StringResources
import com.work.app.R
import app.ui.common2.DateHelper
import java.text.SimpleDateFormat
import java.util.Locale

class DateLabelFormatter {

    private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    private val dateTimeFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

    fun formatRelativeDate(date: Long): String {
        val baseDate = when {
            // The day before yesterday is matched first, yet it still falls to the full date and
            // time below, like any day outside the checked range.
            DateHelper.getBaseDate(date, -2L, dateFormat) -> DateHelper.RelativeDay.DAY_BEFORE_YESTERDAY
            DateHelper.getBaseDate(date, -1L, dateFormat) -> DateHelper.RelativeDay.YESTERDAY
            DateHelper.getBaseDate(date, 0L, dateFormat) -> DateHelper.RelativeDay.TODAY
            DateHelper.getBaseDate(date, 1L, dateFormat) -> DateHelper.RelativeDay.TOMORROW
            else -> DateHelper.RelativeDay.OTHER
        }

        // Only yesterday, today and tomorrow get a relative label, other days show the full date
        val localizedDay = when (baseDate) {
            DateHelper.RelativeDay.YESTERDAY -> StringResources.getStringRes(R.string.text_yesterday)
            DateHelper.RelativeDay.TODAY -> StringResources.getStringRes(R.string.text_today)
            DateHelper.RelativeDay.TOMORROW -> StringResources.getStringRes(R.string.title_tomorrow)
            else -> return dateTimeFormat.format(date)
        }
        // The [TIME] marker in the localized text is replaced by hour and minute, e.g. 14:05; text
        // without the marker comes back unchanged.
        return localizedDay.replace("[TIME]", timeFormat.format(date))
    }
}

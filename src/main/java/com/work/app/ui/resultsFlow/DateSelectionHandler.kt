package com.work.app.ui.resultsFlow

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

/**
 * Hands the date picked in the results date picker to [onDateSelected] as the start of that day
 * (00:00 local time), in milliseconds, like the "today" the picker is clamped to.
 */
class DateSelectionHandler(private val onDateSelected: (Long) -> Unit) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = Calendar.getInstance().apply {
            clear()
            set(year, month, dayOfMonth)
        }.timeInMillis
        onDateSelected(date)
    }
}

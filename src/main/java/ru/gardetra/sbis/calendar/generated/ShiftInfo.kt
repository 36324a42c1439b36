/*
 * Shift summary: start and end minutes, a shift count and home-workplace data, with every field
 * zero or false by default.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class ShiftInfo(
		var startMinutes: Long = 0,
		var endMinutes: Long = 0,
		var shiftCount: Short = 0,
		var homeWorkplace: Boolean = false,
		var homeWorkTimeMinutes: Long = 0
)

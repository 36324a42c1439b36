/*
 * Holds holiday figures for one position: advance days, periods, and nullable summ and paidDays.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class PositionHoliday(
		var position: String = "",
		var advanceDays: Int = 0,
		var isMain: Boolean = false,
		var periods: ArrayList<String> = ArrayList(),
		var summ: Double? = null,
		var paidDays: Int? = null
)

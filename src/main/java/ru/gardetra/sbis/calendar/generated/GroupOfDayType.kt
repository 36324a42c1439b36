/*
 * Lists the levels by which days are grouped: year, month or interval.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
@Suppress("unused")
enum class GroupOfDayType {
	YEAR,	// Год
	MONTH,	// Месяц
	INTERVAL
}

/*
 * Holds one shift's start and end moments and an invited flag, false by default.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Shift(
		var dateTimeStart: Date,
		var dateTimeEnd: Date,
		var invited: Boolean = false
)

/*
 * Failure reasons carried in SyncExecuteException's errorStatus, with OTHER_ERROR as the general
 * case.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class SyncExecuteStatusCode {
	OTHER_ERROR,
	UNKNOWN_CURRENT_USER,
	CANT_GET_MAIN_CALENDAR
}

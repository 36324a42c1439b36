/*
 * Parcelable time block with start, end and TimeBlockType, defaulting to zero times and WORK_TIME;
 * @Parcelize generates the parceling code.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TimeBlockDto(
		var timeStart: Long = 0,
		var timeEnd: Long = 0, var type: TimeBlockType = TimeBlockType.WORK_TIME
) : Parcelable

/*
 * Describes a time grid by start and end times, row count and timeline marks.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.Date

/**
 * timeStart and timeEnd have no defaults, so callers must always pass both.
 */
@Keep
@Parcelize
data class Grid(
	var timeStart :Date,
	var timeEnd :Date,
	var rowsCount :Int = 0,
	var marks :ArrayList<TimelineMark> = arrayListOf()
) : Parcelable

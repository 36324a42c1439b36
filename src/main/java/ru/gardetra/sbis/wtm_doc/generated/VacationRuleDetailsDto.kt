/*
 * Parcelable record of a date range plus workId and daysCnt; both dates default to the moment of
 * construction and both numbers to zero.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

@Keep
@Parcelize
data class VacationRuleDetailsDto(

	var startDate: Date = Date(),

	var endDate: Date = Date(),

	var workId: Long = 0,

	var daysCnt: Long = 0

) : Parcelable

/*
 * Parcelable, mutable data class carrying a DurvType, a regulation name, a required start date,
 * and an optional end date and description.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class DurvParams(
    var type: DurvType,
    var regulationName: String = "",
    var dateStart: Date,
    var dateEnd: Date? = null,
    var durvDescription: String? = null
) : Parcelable

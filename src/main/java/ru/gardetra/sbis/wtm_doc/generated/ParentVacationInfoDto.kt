/*
 * Parcelable record with a required workId; both dates default to construction time and daysCnt to
 * zero.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ParentVacationInfoDto(
    var workId: Long,
    var dateStart: Date = Date(),
    var dateEnd: Date = Date(),
    var daysCnt: Int = 0
) : Parcelable

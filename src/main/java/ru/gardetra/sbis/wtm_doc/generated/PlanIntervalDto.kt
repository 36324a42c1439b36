/*
 * Holds one dated interval with its type, day counts and intersection details, passed between
 * Android components as a Parcelable whose write and read code @Parcelize generates from the
 * constructor properties.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlanIntervalDto (
        var workId: Long = 0,
        var workUuid: UUID = UUID(0, 0),
        var personUuid: UUID = UUID(0, 0),
        var chainId: Long? = null,
        var type: PlanVacationType = PlanVacationType.FACT,
        var dateStart: Date = Date(),
        var dateEnd: Date = Date(),
        var comment: String? = null,
        var daysCnt: Int = 0,
        var daysAdvance: Int = 0,
        var intersectionDays: ArrayList<IntervalDto<Date>> = ArrayList(),
        var vacationIntersections: VacationIntersectionsDto = VacationIntersectionsDto(),
        var parentVacationInfoDto: ParentVacationInfoDto? = null,
        var extDaysTypes: ArrayList<ExtDaysNodeDto>? = null
): Parcelable

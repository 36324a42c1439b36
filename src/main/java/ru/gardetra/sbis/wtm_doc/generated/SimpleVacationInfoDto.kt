/*
 * Parcelable data holder for one vacation record, with required dates, work id and person UUID,
 * and a defaulted type, day count and optional labels.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SimpleVacationInfoDto(
    var dateStart: Date,
    var dateEnd: Date,
    var workId: Long,
    var personUuid: UUID,
    var type: PlanVacationType = PlanVacationType.FACT,
    var daysCount: Int = 0,
    var chainId: Long? = null,
    var regulationName: String? = null,
    var orgName: String? = null,
    var positionName: String? = null,
    var docUuid: UUID? = null) : Parcelable

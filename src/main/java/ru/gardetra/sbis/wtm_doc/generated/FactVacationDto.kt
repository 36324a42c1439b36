/*
 * Carries one vacation record as a mutable Parcelable data class, so it can travel between Android
 * components in a Bundle or Intent; only the two dates and the document UUID have no default.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docflow.generated.RpDocument

@Parcelize
@Keep
data class FactVacationDto(

    var dateStart: Date,

    var dateEnd: Date,

    var docUuid: UUID,

    var docId: Long = 0,

    var personId: Long = 0,

    var personUuid: UUID = UUID(0, 0),

    var orgId: Long = 0,

    var chainId: Long? = null,

    var type: VacationType = VacationType.ANNUAL,

    var subType: Long? = null,

    var vacDescription: String? = null,

    var daysCnt: Double = 0.0,

    var collAgreement: Long? = null,

    var dateEvent: Date? = null,

    var rpDocument: RpDocument? = null,

    var vacationPeriodsOnDate: VacationPeriodsDto? = null,

    var vacationPeriodsOnYearEnd: VacationPeriodsDto? = null,

    var noCount: Boolean = false,

    var recallReason: RecallReason? = null,

    var recallReasonDescr: String? = null,

    var positionInfo: VacPositionInfoDto? = null,

    var fullName: String = "",

    var anotherParent: String? = null

) : Parcelable

/*
 * Holds one vacation record for a person as a mutable data class that Android can pass between
 * components as a Parcelable; only personUuid lacks a default, so every construction must supply
 * it.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.Date
import java.util.UUID

@Parcelize
@Keep
data class VacationInfoDto(
    var dateStart: Date? = null,
    var dateEnd: Date? = null,
    var personUuid: UUID,
    var days: Int = 0,
    var type: VacationType = VacationType.ANNUAL,
    var subType: Long? = null,
    var descr: String? = null,
    var orgId: Long? = null,
    var chainId: Long? = null,
    var collAgreement: Long? = null,
    var dateEvent: Date? = null,
    var recallReason: RecallReason? = null,
    var recallReasonDescr: String? = null,
    var vshOrFact: VshOrFactInfoDto = VshOrFactInfoDto.NONE,
    var extReason: Short? = null,
    var usedDays: DaysType? = null,
    var workingPeriodsOnVac: ArrayList<IntervalDto<Date>> = ArrayList(),
    var anotherParent: String? = null,
    var extDaysChosen: ArrayList<ExtDaysChosenDto>? = null
) : Parcelable

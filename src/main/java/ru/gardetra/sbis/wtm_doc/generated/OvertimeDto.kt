/*
 * Carries one overtime document between Android components: its ids, start and end times, employee
 * list, display strings, sum and linked RpDocument, all written to a Parcel by @Parcelize.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Only the first four fields must be given; the rest default to an empty list, HOURS, zero or
 * null. Since every field is a constructor var, equals and hashCode change whenever any of them is
 * reassigned.
 */
@Parcelize
@Keep
data class OvertimeDto(var documentUuid: UUID,
                       var documentId: Long,
                       var timeStart: Date,
                       var timeEnd: Date,
                       var personList: ArrayList<EmployeeInfoDto> = arrayListOf(),
                       var periodType: PeriodTypeDto = PeriodTypeDto.HOURS,
                       var timezone: Int = 0,
                       var numberStr: String? = null,
                       var durationStr: String? = null,
                       var creationDateStr: String? = null,
                       var reasonStr: String? = null,
                       var descriptionStr: String? = null,
                       var sum: BigDecimal? = null,
                       var timeStr: String? = null,
                       var rpDocument: RpDocument? = null) : Parcelable

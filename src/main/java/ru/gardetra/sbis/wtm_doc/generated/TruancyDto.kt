package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument
import java.util.Date
import java.util.UUID

/**
 * Dto for truancy object.
 */
@Parcelize
@Keep
data class TruancyDto(

        var documentUuid: UUID,

        var documentId: Long,

        var person: EmployeeInfoDto,

        var timeStart: Date,

        var timeEnd: Date,

        var periodType: PeriodTypeDto = PeriodTypeDto.HOURS,

        var timezone: Int = 0,

        var numberStr: String? = null,

        var durationStr: String? = null,

        var creationDateStr: String? = null,

        var descriptionStr: String? = null,

        var rpDocument: RpDocument? = null
) : Parcelable

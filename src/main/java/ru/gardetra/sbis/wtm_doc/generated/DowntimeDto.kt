package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docflow.generated.RpDocument

/** Данные Простой. */
@Parcelize
@Keep
data class DowntimeDto(
        var documentUuid: UUID,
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
        var rpDocument: RpDocument? = null): Parcelable

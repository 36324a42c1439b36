package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers

import org.joda.time.LocalDate

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.staffdoc.generated.PeriodDto
import ru.gardetra.sbis.staffdoc.generated.SumWithSign
import ru.gardetra.sbis.staffdoc.generated.WithoutCountPeriodDto

/**
 * Маппит из [WithoutCountPeriodDto] в [WithoutCountPeriodInfo].
 */
internal fun List<WithoutCountPeriodDto>.mapToWithoutCountPeriodInfo(): List<WithoutCountPeriodInfo> =
    map {
        // Fields are renamed on the way: periodStr to period, restStr to rest.
        with(it) {
            WithoutCountPeriodInfo(
                period = periodStr,
                rest = restStr,
                daysRest = daysRest,
                daysAll = daysAll
            )
        }
    }

/**
 * Преобразует [PeriodDto] в [Period].
 */
internal fun PeriodDto.toPeriod(): Period =
    Period(LocalDate.fromDateFields(dateStart), LocalDate.fromDateFields(dateEnd))

/**
 * Преобразует [Period] в [PeriodDto].
 */
internal fun Period.toPeriodDto(): PeriodDto =
    PeriodDto(start.toDate(), end.toDate())

/**
 * Преобразует [SumWithSign] в [Sum].
 */
fun SumWithSign.toSum(allowNegative: Boolean = false): Sum? =
    if (sum == 0.0 || sum < 0 && !allowNegative) {
        // Zero always yields null. A negative sum yields null unless allowNegative is set: -5.0
        // gives null by default and Sum(-5.0, sign) with allowNegative = true.
        null
    } else {
        Sum(sum, sign)
    }

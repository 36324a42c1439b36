@file:JvmName("OvertimeReducerKt")

package ru.gardetra.sbis.calendar.create_overtime.store

import org.joda.time.LocalDate

import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument

/** Берёт даты */
internal fun OvertimeDocument.toPeriodDate() =
    Pair(
        this.startDate?.let { LocalDate.fromDateFields(it) },
        this.endDate?.let(LocalDate::fromDateFields)
    )

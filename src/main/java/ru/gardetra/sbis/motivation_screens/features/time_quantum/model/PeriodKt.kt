/*
 * Rebuilds a Period from a generated TimeQuantum by its type. Only startDate is read, and the
 * matching constructor derives the end date, which reverses Period.toController.
 */
@file:JvmName("PeriodKt")

package ru.gardetra.sbis.motivation_screens.features.time_quantum.model

import ru.gardetra.sbis.motivation.generated.TimeQuantum
import ru.gardetra.sbis.motivation.generated.TimeQuantumType

fun TimeQuantum.toDomain(): Period = when (type) {
    TimeQuantumType.DAY -> Day(startDate)
    TimeQuantumType.MONTH -> Month(startDate)
    TimeQuantumType.QUARTER -> Quarter(startDate)
    TimeQuantumType.HALF_YEAR -> HalfYear(startDate)
    TimeQuantumType.YEAR -> Year(startDate)
}

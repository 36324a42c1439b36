package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/** Данные по отпуску при нахождении на диспансерном учете/лечении в санатории. */
@Keep
data class DispensaryVacationDto(
    /** Сумма предоставляемого отпуска. */
    var sum: SumWithSign? = null
) {
}

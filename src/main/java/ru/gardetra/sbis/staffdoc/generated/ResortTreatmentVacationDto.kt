package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Курортное лечение
 */
@Keep
data class ResortTreatmentVacationDto(
        val dummy: Unit? = null
)

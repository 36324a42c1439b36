package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Модель не детализированного по дням документа.
 */
@Keep
data class NotDetailedByDaysDto(

    /**
     * Количество календарных дней.
     */
    var days: Double = 0.0
) {}

package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Тип ставки показателя KPI.
 */
@Keep
enum class RateType {
    FIXED,
    PERCENT,
    COEFFICIENT
}

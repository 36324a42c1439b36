package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Модель количества оставшихся дней.
 * @property remainingDays количество дней
 */
@Keep
data class RemainingDaysViewModel(
     var remainingDays: Long = 0L
)

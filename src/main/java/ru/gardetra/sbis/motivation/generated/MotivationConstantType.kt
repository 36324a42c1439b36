package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Тип начисления константы мотивации.
 */
@Keep
enum class MotivationConstantType {
    PER_HOUR,
    PER_SHIFT,
    PER_MONTH
}

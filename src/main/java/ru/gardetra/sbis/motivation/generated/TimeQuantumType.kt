package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Тип временного промежутка, за который совершены исполнения.
 */
@Keep
enum class TimeQuantumType {
    /** Сутки. */
    DAY,

    /** Месяц. */
    MONTH,

    /** Квартал. */
    QUARTER,

    /** Полгода. */
    HALF_YEAR,

    /** Год. */
    YEAR
}

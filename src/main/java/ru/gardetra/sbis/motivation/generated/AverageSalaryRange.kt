package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Период расчёта средней зарплаты.
 */
@Keep
enum class AverageSalaryRange {
    HALF_YEAR
}

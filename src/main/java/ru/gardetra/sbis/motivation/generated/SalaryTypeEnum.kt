package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Тип группы расчётного листка.
 */
@Keep
enum class SalaryTypeEnum {
    ACCRUAL,
    CHARGE,
    PAYOUT
}

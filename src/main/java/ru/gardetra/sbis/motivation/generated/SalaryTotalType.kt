package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Вид итоговой суммы зарплаты.
 */
@Keep
enum class SalaryTotalType {
    PURE,
    WITHOUT_TAX,
    WITH_TAX
}

package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Начисление.
 */
@Keep
data class Accrual(

    /**
     * Начисленное значение - сумма.
     */
    var value: Money = Money(),

)

/*
 * Holds one penalty's amount, which defaults to a fresh Money().
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class Penalty(
    /**
     * Сумма штрафа
     */
    var value: Money = Money()
)

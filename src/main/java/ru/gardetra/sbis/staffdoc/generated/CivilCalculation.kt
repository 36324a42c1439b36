package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Периоды расчета аванса
 */
@Keep
enum class CivilCalculation {

    /**
     * ПоЗавершению    Разовый платеж после завершения работ)
     */
    ONE_TIME,

    /**
     *
     * Предоплата    Разовый платеж перед началом работ)
     */
    PREPAYMENT,

    /**
     * Последовательности поэтапное подписание и перечисление аванса
     */
    BY_PHASE,

    /**
     * ПоМесяцам  Ежемесячные платежи
     */
    BY_MONTH,

    /**
     *
     * ПоКварталам    Ежеквартальные платежи
     */
    BY_QUARTER

}

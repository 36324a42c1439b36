package ru.gardetra.sbis.motivation.generated

/**
 * Вью-модель показателя с числовым значением в процентах
 *
 */
@androidx.annotation.Keep
data class KpiPerfomancePercentViewModel(
    /**
     *  Числовое значение в процентах
     *
     */
    var value: kotlin.Double = 0.0,

    /**
     *  Признак среднего значения
     *
     */
    var isAverage: kotlin.Boolean = false
)

package ru.gardetra.sbis.motivation.generated

/**
 * Вью-модель показателя с денежным значением
 *
 */
@androidx.annotation.Keep
data class KpiPerfomanceMoneyViewModel(
    /**
     *  Цвет отображения значения
     *
     */
    var color: KpiColor = KpiColor.BLACK,

    /**
     *  Денежное значение
     *
     */
    var value: Money = Money()
)

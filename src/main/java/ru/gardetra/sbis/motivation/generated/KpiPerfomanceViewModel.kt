package ru.gardetra.sbis.motivation.generated

/**
 * Вью-модель, содержащая данные о показателе
 *
 */
@androidx.annotation.Keep
data class KpiPerfomanceViewModel(
    /**
     *  Текущий процент выполнения
     *
     */
    var currentPercent: kotlin.Double = 0.0,

    /**
     *  Значение плана
     *
     */
    var planValue: ValueVariant = ValueVariant(),

    /**
     *  Текущий цвет
     *
     */
    var color: KpiColor = KpiColor.BLACK,

    /**
     *  Формула расчета
     *
     */
    var formula: KpiFormula?= null,

    /**
     *  Значение
     *
     */
    var value: ValueVariant = ValueVariant()
)

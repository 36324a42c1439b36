package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_money

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_common.money.Money

/**
 * Модель для ячейки KPI с данным о выплатах в денежном выражении.
 *
 * @property money выплаты в денежном выражении.
 * @property isManual ручное ли изменение значения.
 * @property isBold выделять ли жирным шрифтом.
 * @property color цвет текста.
 *
 */
internal data class PerformanceMoney(
    val money: Money,
    val isManual: Boolean,
    val isBold: Boolean,
    val color: TextColor
)

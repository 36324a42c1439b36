package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_percent

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation.generated.KpiPerfomancePercentViewModel
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_common.utils.formatValue

/**
 * Модель для ячейки KPI с данным о выплатах в процентном выражении.
 *
 * @property value процентное значение выплат.
 * @property isAverage указан ли средний процент.
 * @property isManual ручное ли изменение значения.
 *
 */
internal data class PerformancePercent(
    val value: ValueVariant.Percent,
    val isAverage: Boolean,
    val isManual: Boolean,
) {

    /**
     * Сформировать ячейку списка на основе данных.
     *
     * @param clickAction действие при нажатии/клике.
     *
     */
    fun toItem(clickAction: () -> Unit) = Item<PerformancePercent, PerformancePercentViewHolder>(
        data = this,
        viewHolderHelper = PerformancePercentVHHelper(),
        options = Options(clickAction)
    )
}

/**
 * Преобразовать модель контроллера в модель ячейки; дробная часть выводится только у нецелых значений.
 *
 * @param isManual ручное ли изменение значения.
 *
 */
internal fun KpiPerfomancePercentViewModel.toDomain(isManual: Boolean) = PerformancePercent(
    value = ValueVariant.Percent(formatValue(value, (value % 1) != 0.0)),
    isAverage = isAverage,
    isManual = isManual
)

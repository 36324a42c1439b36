package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.detail_performance

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common.Formula

/**
 *
 * Модель строки "Исполнение" у KPI
 */
internal data class DetailPerformance(
    val title: String,
    val currentPercent: ValueVariant.Percent,
    val valueFormula: Formula?,
    val planFormula: Formula?,
    val planColor: TextColor,
    val isManual: Boolean
) {

    /**
     * Преобразовать доменную модель [DetailPerformance] в [Item] для применения в списке
     */
    fun toItem(clickAction: () -> Unit) = Item(
        data = this,
        viewHolderHelper = DetailPerformanceVHHelper(),
        options = Options(clickAction = clickAction, isHighlightable = true, isClickable = true)
    )
}

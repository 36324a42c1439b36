package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common.Formula

/**
 * Модель-блок "общий итог" в дереве исполнителя и сотрудника.
 */
internal data class Performance(
    val value: ValueVariant,
    val progress: Progress?,
    val formula: Formula?,
    val isManual: Boolean
) {

    /**
     * Преобразует [Performance] в [Item] из модулей inner list.
     */
    fun toItem(onClick: () -> Unit): Item<Performance, PerformanceViewHolder> = Item(
        data = this,
        viewHolderHelper = PerformanceVHHelper(),
        options = Options(
            clickAction = onClick,
            isSelectable = false,
            isLongClickable = true,
        )
    )
}

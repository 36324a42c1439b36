/*
 * Maps a KpiPerfomanceMoneyViewModel to a clickable list Item holding a PerformanceMoney model and
 * a PerformanceMoneyVHHelper that later inflates and binds its cell.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_money

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation.generated.KpiColor
import ru.gardetra.sbis.motivation.generated.KpiPerfomanceMoneyViewModel
import ru.gardetra.sbis.motivation_common.kpi.toDomain
import ru.gardetra.sbis.motivation_common.money.toUiModel

/**
 * value.toUiModel() is the receiver of the with block, so `this` is the money model and
 * this@toItem is the view model.
 */
internal fun KpiPerfomanceMoneyViewModel.toItem(
    isManual: Boolean,
    clickAction: () -> Unit
): Item<out Any, out RecyclerView.ViewHolder> = with(value.toUiModel()) {
    Item(
        data = PerformanceMoney(
            money = this,
            isManual = isManual,
            isBold = this@toItem.color == KpiColor.BLACK_BOLD,
            color = this@toItem.color.toDomain()
        ),
        viewHolderHelper = PerformanceMoneyVHHelper(),
        options = Options(clickAction, autoSelectOnTouch = true, withPadding = true)
    )
}

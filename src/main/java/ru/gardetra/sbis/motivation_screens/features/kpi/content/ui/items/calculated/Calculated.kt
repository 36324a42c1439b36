package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.calculated

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common.Formula

/**
 * Модель отображения ячейки с расчитанным значением и формулой на экране "Детализация kpi".
 *
 * @property title название для отображения.
 * @property result расчитанное значение.
 * @property formula полученная формула расчета.
 * @property isManual отображение иконки, что значение изменено вручную, а не расчитано.
 */
data class Calculated(
    val title: String,
    val result: ValueVariant,
    val formula: Formula?,
    val isManual: Boolean
) {

    /**
     * Builds a list item from this model. The click action becomes the cell's click listener, and
     * a new stateless CalculatedVHHelper is created on every call.
     */
    fun toItem(clickAction: () -> Unit): Item<Calculated, CalculatedViewHolder> =
        Item(
            data = this,
            viewHolderHelper = CalculatedVHHelper(),
            options = Options(clickAction = clickAction, customBackground = true)
        )
}

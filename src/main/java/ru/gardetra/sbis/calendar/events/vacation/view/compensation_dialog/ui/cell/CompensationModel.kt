/*
 * Pairs a CompensationItem with the left padding computed from its nesting level and supplies the
 * list's comparison rules. areTheSame accepts any pair of models, while hasTheSameContent is
 * handled as its comment states.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.cell

import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data.CompensationItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных для ячейки
 */
data class CompensationModel(
    val value: CompensationItem,
    val paddingLeft: Int = 0,
) : ComparableItem<CompensationModel> {

    override fun areTheSame(otherItem: CompensationModel): Boolean {
        return true
    }

    // Всегда возвращает false: ячейка перепривязывается при каждом обновлении.
    override fun hasTheSameContent(otherItem: CompensationModel): Boolean {
        if (value.value != otherItem.value.value) return false
        if (value.isSelected != otherItem.value.isSelected) return false
        if (value.name != otherItem.value.name) return false
        return false
    }
}

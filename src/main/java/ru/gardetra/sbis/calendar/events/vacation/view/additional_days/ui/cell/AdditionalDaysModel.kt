/*
 * Wraps one days item together with its left padding in pixels for list display. areTheSame
 * returns true for any pair, so the list counts every two models as the same item and leaves the
 * decision to hasTheSameContent.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.cell

import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal data class AdditionalDaysModel(
    val value: AdditionalDaysItem,
    val paddingLeft: Int = 0
) : ComparableItem<AdditionalDaysModel> {

    override fun areTheSame(otherItem: AdditionalDaysModel): Boolean = true

    // Content is always reported as changed, so the item is rebound on every update
    override fun hasTheSameContent(otherItem: AdditionalDaysModel): Boolean = when {
        value.value != otherItem.value.value -> false
        value.isSelected != otherItem.value.isSelected -> false
        value.name != otherItem.value.name -> false
        else -> false
    }
}

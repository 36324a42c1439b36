/*
 * Describes one button in the achievement list: its title and the Event that a click on it sends.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.button

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.Event

internal data class ButtonModel(val title: String, val event: Event) : ComparableItem<ButtonModel> {

    /**
     * Only the title decides identity, so equal titles with different events count as the same
     * item. The data-class equals still compares both fields.
     */
    override fun areTheSame(otherItem: ButtonModel): Boolean {
        return title == otherItem.title
    }
}

/*
 * Describes a filter-list entry that can be marked, with click and selection behaviour delegated
 * to two separate objects; one click is passed to both of them.
 */
package ru.gardetra.sbis.motivation.badges.filter.presentation.adapter

import ru.gardetra.sbis.common_filters.base.Clickable
import ru.gardetra.sbis.common_filters.base.ClickableVm
import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.common_filters.base.FilterType
import ru.gardetra.sbis.common_filters.base.Selectable
import ru.gardetra.sbis.common_filters.base.SelectableVm

/** Фильтр с возможностью выбора **/
internal data class MarkableFilterItem(
    override val title: String,
    override val type: FilterType,
    override val uuid: String = type.id.toString(),
    val clickableVm: ClickableVm = ClickableVm(),
    val selectableVm: SelectableVm = SelectableVm(),
) : FilterItem, Clickable by clickableVm, Selectable by selectableVm {

    /**
     * One click here reaches both delegates, not just one.
     */
    override fun onClick() {
        clickableVm.onClick()
        // Runs after the clickable delegate's handler.
        selectableVm.onClick()
    }
}

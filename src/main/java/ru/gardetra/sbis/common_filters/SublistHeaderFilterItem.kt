package ru.gardetra.sbis.common_filters

import ru.gardetra.sbis.common_filters.base.Clickable
import ru.gardetra.sbis.common_filters.base.ClickableVm
import ru.gardetra.sbis.common_filters.base.Expandable
import ru.gardetra.sbis.common_filters.base.ExpandableVm
import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.common_filters.base.FilterType

/**
 * Шапка раскрываемого подсписка элементов фильтра.
 *
 * @property sublistType тип элементов подсписка.
 * @property expandableVm раскрытие подсписка.
 */
data class SublistHeaderFilterItem(
    override val type: FilterType,
    val sublistType: FilterType,
    override val uuid: String,
    override val title: String = "",
    private val clickableVm: ClickableVm = ClickableVm(),
    val expandableVm: ExpandableVm = ExpandableVm()
) : FilterItem, Expandable by expandableVm, Clickable by clickableVm

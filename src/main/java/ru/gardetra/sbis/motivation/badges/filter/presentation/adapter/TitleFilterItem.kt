package ru.gardetra.sbis.motivation.badges.filter.presentation.adapter

import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.common_filters.base.FilterType

/** Заголовок для списка фильтра **/
internal data class TitleFilterItem(
    override val title: String,
    override val type: FilterType,
    override val uuid: String = type.id.toString(),
    /** Есть ли разделитель внизу заголовка **/
    val needBottomDivider: Boolean = true,
) : FilterItem

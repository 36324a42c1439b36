package ru.gardetra.sbis.motivation.badges.filter.presentation.adapter

import androidx.annotation.DimenRes

import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.common_filters.base.FilterType
import ru.gardetra.sbis.common_filters.base.NoType

/** Разделитель для списка фильтра **/
internal data class DividerFilterItem(
    /** Высота дивайдера */
    @DimenRes val height: Int,
    override val type: FilterType = NoType,
    override val uuid: String = "",
) : FilterItem

package ru.gardetra.sbis.motivation.badges.filter

import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.motivation.badges.filter.presentation.adapter.MarkableFilterItem
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesBaseFilterType
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesOtherFilterType
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper

/**
 * Метод для определения совпадает ли состояние фильтра с состоянием по умолчанию
 */
fun Map<BadgesBaseFilterType, MarkableFilterItem>.isDefault() = this
    .entries.find { it.value.isSelected }!!.key == BadgesUIFilterHelper.DEFAULT_BASE_FILTER_TYPE

/**
 * Метод для определения совпадает ли состояние фильтра с состоянием по умолчанию
 */
fun List<BadgesOtherFilterType>.isDefault() = this.contains(BadgesOtherFilterType.ALL_TYPES_TYPE)

/**
 * Метод для определения совпадает ли состояние фильтра с состоянием по умолчанию
 */
@JvmName("isDefaultBadgesOtherFilterTypeCheckableFilterItem")
fun Map<BadgesOtherFilterType, CheckableFilterItem>.isDefault() =
    this[BadgesOtherFilterType.ALL_TYPES_TYPE]?.checkableVm?.isChecked == true

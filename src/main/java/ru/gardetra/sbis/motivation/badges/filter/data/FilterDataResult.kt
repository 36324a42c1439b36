package ru.gardetra.sbis.motivation.badges.filter.data

import ru.gardetra.sbis.common_filters.base.FilterItem

/**
 * Результат применения фильтров.
 *
 * @property baseItems основные шаблоны
 * @property incentiveHeaderItem виды шаблонов за поощрение с заголовком
 * @property incentiveItems Все начисления за поощрение
 * @property penaltyHeaderItem виды шаблонов за взыскание с заголовком
 * @property penaltyItems Все взыскания
 */
data class FilterDataResult(
    val baseItems: List<FilterItem>,
    val incentiveHeaderItem: List<FilterItem>,
    val incentiveItems: List<FilterItem>,
    val penaltyHeaderItem: FilterItem,
    val penaltyItems: List<FilterItem>
)

/*
 * Holds the fund list page size and turns a selector filter into the fund controller filter, with
 * an empty list of item ids.
 */
@file:JvmName("FundListComponentProviderKt")

package ru.gardetra.sbis.achievements.feature.selector.impl.fund

import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.piv_card.generated.FundFilter

internal const val PAGE_SIZE = 10000L

/**
 * Формирует [FundFilter] из фильтра селектора, пустая строка поиска заменяется на null
 */
internal fun PivSelectorFilter.toControllerFilter(fundKindId: Long): FundFilter {
    return FundFilter(
        kindId = fundKindId,
        search = searchString?.takeIf { it.isNotEmpty() },
        itemsIds = arrayListOf(),
    )
}

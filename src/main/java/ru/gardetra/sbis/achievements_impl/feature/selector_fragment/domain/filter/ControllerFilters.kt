package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter

import ru.gardetra.sbis.piv_document.generated.FundListFilter
import ru.gardetra.sbis.piv_document.generated.TypeFilter

/**
 * Класс для управления фильтрами и поисковом запросе.
 */
internal data class ControllerFilters(
    val fundListFilter: FundListFilter = FundListFilter(),
    val pivTypeFilter: TypeFilter = TypeFilter()
)

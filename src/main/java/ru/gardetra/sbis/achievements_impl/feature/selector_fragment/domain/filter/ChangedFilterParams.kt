package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter

import java.io.Serializable

/**
 * Класс для данных. На основе которых происходит вывод данных в событии изменения фильтров.
 */
internal data class ChangedFilterParams(val globalType: FiltersType) : Serializable

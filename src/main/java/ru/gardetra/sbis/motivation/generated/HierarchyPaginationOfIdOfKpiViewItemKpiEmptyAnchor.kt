package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.service.generated.Pagination

/**
 * Alias only: interchangeable with Pagination<IdOfKpiViewItemKpiEmptyAnchor> everywhere.
 */
typealias HierarchyPaginationOfIdOfKpiViewItemKpiEmptyAnchor = Pagination<IdOfKpiViewItemKpiEmptyAnchor>

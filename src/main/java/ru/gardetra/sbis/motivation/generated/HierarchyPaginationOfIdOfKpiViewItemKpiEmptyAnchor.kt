package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Alias of HierarchyPagination over IdOfKpiViewItem and KpiEmptyAnchor.
 */
typealias HierarchyPaginationOfIdOfKpiViewItemKpiEmptyAnchor = HierarchyPagination<IdOfKpiViewItem, KpiEmptyAnchor>

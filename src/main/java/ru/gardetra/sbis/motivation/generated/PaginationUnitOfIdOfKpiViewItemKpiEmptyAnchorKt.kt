package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.service.generated.PaginationUnit

/**
 * Alias of PaginationUnit over IdOfKpiViewItem and KpiEmptyAnchor.
 */
typealias PaginationUnitOfIdOfKpiViewItemKpiEmptyAnchor = PaginationUnit<IdOfKpiViewItem, KpiEmptyAnchor>

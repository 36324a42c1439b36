package ru.gardetra.sbis.motivation.generated

/**
 * Expands to Pagination_Base<Unit?, PaginationVersionOfKpiEmptyAnchor>.
 */
typealias PaginationUnitOfIdOfKpiViewItemKpiEmptyAnchor = PaginationOfKpiEmptyAnchor<Unit>

package ru.gardetra.sbis.motivation.generated

/**
 * The element type is made nullable; the version is fixed to
 * PaginationVersionOfSalaryDetailsAnchor.
 */
typealias PaginationOfSalaryDetailsAnchor<T0> = Pagination_Base<T0?, PaginationVersionOfSalaryDetailsAnchor>

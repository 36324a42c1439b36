package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.service.generated.Pagination

/**
 * Alias of Pagination over SalaryDetailsAnchor.
 */
typealias PaginationOfSalaryDetailsAnchor = Pagination<SalaryDetailsAnchor>

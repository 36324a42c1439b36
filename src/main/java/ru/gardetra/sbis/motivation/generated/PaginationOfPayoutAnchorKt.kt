package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.service.generated.Pagination

/**
 * Alias of Pagination over PayoutAnchor.
 */
typealias PaginationOfPayoutAnchor = Pagination<PayoutAnchor>

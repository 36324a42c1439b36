package ru.gardetra.sbis.call_history.generated

import ru.gardetra.sbis.service.generated.PaginationUnit

/**
 * Alias only. The unit carries an IdOfCallListViewModel and a CallsAnchor.
 */
typealias PaginationUnitOfIdOfCallListViewModelCallsAnchor = PaginationUnit<IdOfCallListViewModel, CallsAnchor>

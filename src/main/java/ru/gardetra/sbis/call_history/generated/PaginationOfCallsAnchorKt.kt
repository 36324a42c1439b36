/*
 * Short name for Pagination over CallsAnchor, which is non-null here, unlike in the hierarchy
 * alias.
 */
package ru.gardetra.sbis.call_history.generated

import ru.gardetra.sbis.service.generated.Pagination

typealias PaginationOfCallsAnchor = Pagination<CallsAnchor>

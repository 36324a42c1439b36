/*
 * Declares a blocking durv collection read: given a filter and anchor-based pagination, it returns
 * the matching view-model collection directly.
 */
package ru.gardetra.sbis.crud.durv_collection

import ru.gardetra.sbis.calendar.generated.DurvAnchor
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination

interface CalendarDurvRepository {
    fun getCollection(filter: DurvFilter, paginationOfDurvAnchor: Pagination<DurvAnchor>): Collection<DurvViewModel>
}

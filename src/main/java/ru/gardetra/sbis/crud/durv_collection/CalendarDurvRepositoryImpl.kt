/*
 * Backs the durv repository with a DurvCollectionProvider taken from the dependency provider.
 */
package ru.gardetra.sbis.crud.durv_collection

import ru.gardetra.sbis.calendar.generated.DurvAnchor
import ru.gardetra.sbis.calendar.generated.DurvCollectionProvider
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination

internal class CalendarDurvRepositoryImpl(private val controller: DependencyProvider<DurvCollectionProvider>) :
    CalendarDurvRepository {

    /**
     * Fetches the provider instance on each call and passes filter and pagination through
     * unchanged. The call blocks, so the command wrapper runs it on the io scheduler.
     */
    override fun getCollection(filter: DurvFilter, paginationOfDurvAnchor: Pagination<DurvAnchor>): Collection<DurvViewModel> {
        return controller.get().get(filter, paginationOfDurvAnchor)
    }
}

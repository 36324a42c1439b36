/*
 * Assembles the durv collection chain. Reading commandWrapper lazily creates the repository, which
 * lazily creates the DurvCollectionProvider dependency provider, and each piece is built once per
 * CalendarDurvCrud instance. Only the wrapper is public, so callers reach the collection through
 * its Single-returning method rather than through the repository.
 */
package ru.gardetra.sbis.crud.durv_collection

import ru.gardetra.sbis.calendar.generated.DurvAnchor
import ru.gardetra.sbis.calendar.generated.DurvCollectionProvider
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination

class CalendarDurvCrud {

    private val controller: DependencyProvider<DurvCollectionProvider> by lazy { provideController() }

    private val repository: CalendarDurvRepository by lazy { provideRepository(controller) }

    /**
     * First access to this property triggers the whole lazy chain.
     */
    val commandWrapper: CalendarDurvCommandWrapper<DurvFilter, Pagination<DurvAnchor>, Collection<DurvViewModel>> by lazy {
       provideWrapper(repository)
    }

    private fun provideController() = DependencyProvider.create { DurvCollectionProvider.instance() }

    private fun provideRepository(provider: DependencyProvider<DurvCollectionProvider>): CalendarDurvRepository =
        CalendarDurvRepositoryImpl(provider)

    private fun provideWrapper(repository: CalendarDurvRepository) =
        CalendarDurvCommandWrapperImpl(repository)
}

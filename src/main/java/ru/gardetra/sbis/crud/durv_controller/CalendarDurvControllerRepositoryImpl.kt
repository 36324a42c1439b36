/*
 * Forwards each read to the DurvController taken from the provider at call time, with no caching
 * or mapping.
 */
package ru.gardetra.sbis.crud.durv_controller

import ru.gardetra.sbis.calendar.generated.DurvController
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.common.data.DependencyProvider

class CalendarDurvControllerRepositoryImpl(
    private val controller: DependencyProvider<DurvController>
) : CalendarDurvControllerRepository {

    override fun durvLoadingIndicatorUpdated(): DurvController.DurvLoadingIndicatorUpdatedEvent =
        controller.get().durvLoadingIndicatorUpdated()

    /**
     * Served by the controller's getFilter2; the result is returned unchanged.
     */
    override fun getFilterNew(): DurvFilter {
        return controller.get().getFilter2()
    }
}

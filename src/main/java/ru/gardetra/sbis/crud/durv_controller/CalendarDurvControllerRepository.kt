/*
 * Synchronous reads from DurvController; the command wrapper runs them on the io scheduler.
 */
package ru.gardetra.sbis.crud.durv_controller

import ru.gardetra.sbis.calendar.generated.DurvController
import ru.gardetra.sbis.calendar.generated.DurvFilter

interface CalendarDurvControllerRepository {

    fun durvLoadingIndicatorUpdated(): DurvController.DurvLoadingIndicatorUpdatedEvent

    fun getFilterNew(): DurvFilter
}

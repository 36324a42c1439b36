/*
 * Declares two one-shot reads from DurvController. Each is returned as an RxJava Single, so
 * callers subscribe to run it instead of calling the controller directly.
 */
package ru.gardetra.sbis.crud.durv_controller

import io.reactivex.Single
import ru.gardetra.sbis.calendar.generated.DurvController
import ru.gardetra.sbis.calendar.generated.DurvFilter

interface CalendarDurvControllerCommandWrapper {

    fun durvLoadingIndicatorUpdated(): Single<DurvController.DurvLoadingIndicatorUpdatedEvent>

    fun getFilterNew(): Single<DurvFilter>
}

/*
 * Loads the filter by handing the call straight to the CRUD command wrapper's getFilterNew, with
 * no caching, mapping or error handling added here.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import io.reactivex.Single
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.crud.durv_controller.CalendarDurvControllerCrud

internal class LoadFilterDataUseCaseImpl(
    private val crud: CalendarDurvControllerCrud
) : LoadFilterDataUseCase {

    override fun invokeNew(): Single<DurvFilter> = crud.commandWrapper.getFilterNew()
}

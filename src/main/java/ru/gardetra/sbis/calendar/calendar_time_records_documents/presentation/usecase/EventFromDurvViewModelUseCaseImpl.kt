/*
 * Loads the event for a Durv view model by passing it to the command wrapper of the injected
 * CalendarDurvControllerCrud and returning that Single.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import io.reactivex.Single
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.crud.durv_controller.CalendarDurvControllerCrud

/**
 * Реализация [EventFromDurvViewModelUseCase], которая обращается за данными к локальному контроллеру.
 */
internal class EventFromDurvViewModelUseCaseImpl(private val crud: CalendarDurvControllerCrud) :
        EventFromDurvViewModelUseCase {

    /**
     * The Single is returned as is, so its scheduling and errors are those of
     * getEventDtoModelUpdated.
     */
    override fun invoke(durvViewModel: DurvViewModel): Single<EventDto> =
            crud.commandWrapper.getEventDtoModelUpdated(durvViewModel)
}

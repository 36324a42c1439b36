/*
 * Does the same lookup as ReadEventByUuid: only the incoming event's uuid is used, and whatever
 * the command wrapper's stream emits or fails with goes straight to the subscriber.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import io.reactivex.ObservableSource
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Повторное чтение события по его идентификатору.
 */
internal class ReadVacationEventByUuid(private val viewModel: TimeRecordsDocumentsListViewModel) : (EventDto) -> ObservableSource<out EventDto>{
    override fun invoke(dto: EventDto): ObservableSource<out EventDto> {
        return viewModel.eventsCommandWrapper.readByUuid(dto.uuid)
    }
}

/*
 * Replaces an incoming event with the stream that eventsCommandWrapper.readByUuid returns for that
 * event's uuid, which suits flatMap-style chaining.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import io.reactivex.ObservableSource
import ru.gardetra.sbis.calendar.generated.EventDto

internal class ReadEventByUuid(private val viewModel: TimeRecordsDocumentsListViewModel) : (EventDto) -> ObservableSource<out EventDto>{
    override fun invoke(dto: EventDto): ObservableSource<out EventDto> {
        return viewModel.eventsCommandWrapper.readByUuid(dto.uuid)
    }
}

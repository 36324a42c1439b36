/*
 * Opens the card of a received event through the view model, passing the same view model and a
 * mode callback that ignores its event.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.generated.EventDto

internal class OpenEventCard(private val viewModel: TimeRecordsDocumentsListViewModel) : (EventDto) -> Unit {
    override fun invoke(dto: EventDto) {
        viewModel.openEventCard(
            dto=dto,
            viewModel=viewModel,
            modeCallback=NoOpEventCardCallback,
        )
    }
}

/*
 * Checks a finished vacation action, then passes on the model and event pair given at
 * construction, unchanged; an event needing a signature goes to signing, and a non-empty error
 * message is thrown as a TakeVacationException.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionComplete

internal class VacationCompleteHandler(private val viewModel: TimeRecordsDocumentsListViewModel, private val pair: Pair<DurvViewModel, EventDto>) : (VacationActionComplete) -> Pair<DurvViewModel, EventDto>{
    override fun invoke(complete: VacationActionComplete): Pair<DurvViewModel, EventDto> {
        // Signing takes priority, so an error message is not thrown when a signature is needed.
        if (complete.event.syncErrorCode == SyncErrorCode.NEED_SIGN) {
            // передача события на подписание
            viewModel.openForSign(complete.event)
        } else if (!complete.errorMessage.isNullOrEmpty()) {
            throw TakeVacationException(complete.errorMessage)
        }
        return pair
    }
}

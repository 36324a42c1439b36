/*
 * Turns a failure in doc info processing into an informer error message posted on the host view
 * model.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

/**
 * Handles error during doc info processing.
 */
internal class DocInfoErrorHandler(private val presenter: CalendarWeekPresenter) : suspend (FlowCollector<DocInfoDto>, Throwable) -> Unit {
    /**
     * The collector is not used, so nothing is emitted in place of the failed value; a null
     * message is posted as it is.
     */
    override suspend fun invoke(collector: FlowCollector<DocInfoDto>, error: Throwable) {
        presenter.hostViewModel.informerError.postValue(error.message)
    }
}

/*
 * Takes doc info values from a flow and, on the main dispatcher, opens the document through the
 * presenter while the view is still attached.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

/**
 * Collects a result of doc info processing.
 */
internal class DocInfoCollector(private val presenter: CalendarWeekPresenter) : FlowCollector<DocInfoDto?> {
    override suspend fun emit(value: DocInfoDto?) {
        // Opening a document touches the view, so the check and the call both run on the main
        // thread.
        withContext(Dispatchers.Main) {
            val isViewAlive = presenter.mView != null
            // This leaves only the withContext block, so a detached view just drops the value.
            if (!isViewAlive) return@withContext
            // A null value or a null uuid is ignored silently.
            value?.uuid?.let {
                presenter.openDoc(it, value.type)
            }
        }
    }

}

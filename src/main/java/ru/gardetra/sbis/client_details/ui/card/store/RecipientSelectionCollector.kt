/*
 * Passes a successful responsible-person selection to the executor, which maps the chosen data to
 * a responsible and updates it on the main thread.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus

/**
 * Коллектор результата выбора ответственного.
 *
 * @constructor по исполнителю [ExecutorImpl]
 *
 */
internal class RecipientSelectionCollector(private val executor: ExecutorImpl) : FlowCollector<RecipientSelectionResult> {

    override suspend fun emit(value: RecipientSelectionResult) {
        // Results with any other status are dropped and never reach the executor.
        if (value.status == SelectionResultStatus.SUCCESS) {
            withContext(Dispatchers.Main) {
                // The with call makes the executor the receiver, so mapToResponsible and
                // updateResponsible resolve against it.
                with(executor) { updateResponsible(value.data.mapToResponsible()) }
            }
        }
    }
}

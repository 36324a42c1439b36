/*
 * Turns each folder selection result into an attach-to-folders action run by the executor.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.clients_folders_registry.data.FoldersSelectionResult

/**
 * Коллектор результата выбора папок.
 *
 * @constructor по исполнителю [ExecutorImpl]
 *
 */
internal class FoldersSelectionCollector(private val executor: ExecutorImpl) : FlowCollector<FoldersSelectionResult> {
    override suspend fun emit(value: FoldersSelectionResult) {
        // Switches to the main dispatcher so the executor is called on the main thread whatever
        // context the flow emits on.
        withContext(Dispatchers.Main) {
            executor.executeAction(Action.AttachClientToFolders(value))
        }
    }
}

/*
 * Loads document-creation models for a folder in a coroutine launched on the store runtime and
 * passes each emitted list to CreationModelsCollector. Each call cancels the previous job first,
 * so one instance runs one load at a time.
 */
package ru.gardetra.sbis.my_documents.store

import javax.inject.Inject

import kotlinx.coroutines.Job

import ru.gardetra.sbis.my_documents.data.DocCreateModelRepository
import ru.gardetra.sbis.my_documents.store.intents.Intent
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

internal class LoadCreationModelsUseCase @Inject constructor(
    private val repository: DocCreateModelRepository,
) {
    private var loadModelsJob: Job? = null

    /** Загрузить модели создания документов для папки, отменив предыдущую загрузку. */
    fun loadModels(
        folderId: Int,
        getState: () -> MyDocumentsStore.State,
        runtime: StoreRuntime<Intent, Message, Label>
    ) {
        // Cancelling first stops an earlier folder's flow from emitting alongside the new one.
        loadModelsJob?.cancel()
        loadModelsJob = runtime.launch {
            repository.loadCreateModels(folderId).collect(
                CreationModelsCollector(getState, folderId, runtime)
            )
        }
    }
}

package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Intent загрузки данных для создания документов.
 * Подразумевается загрузка в заданной папке.
 * @param folderId ид папки для загрузки данных для создания документов.
 */
internal data class LoadCreationModels(val folderId: Int) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ) {
        // The use case gets the state getter rather than a snapshot, so it can read the state at
        // the time it needs it, and the runtime to report results.
        dependencies.loadCreationModelsUseCase.loadModels(folderId, getState, runtime)
    }
}

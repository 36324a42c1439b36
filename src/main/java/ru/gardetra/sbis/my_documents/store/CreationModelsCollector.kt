/*
 * Forwards each list of document-creation models loaded for one folder to the store runtime,
 * dropping lists that arrive after the store has moved to another folder.
 */
package ru.gardetra.sbis.my_documents.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.my_documents.store.intents.Intent
import ru.gardetra.sbis.my_documents.store.intents.SuppressStubIfRequired
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

internal class CreationModelsCollector(
    private val getState: () -> MyDocumentsStore.State,
    private val folderId: Int,
    private val runtime: StoreRuntime<Intent, Message, Label>
) : FlowCollector<List<CreateModel>> {
    override suspend fun emit(value: List<CreateModel>) {
        // Модели устарели, если текущая папка уже сменилась
        if (getState().folderId != folderId) {
            return
        }
        // The models message goes to the runtime before the SuppressStubIfRequired intent.
        runtime.message(Message.UpdateCreationModels(value))
        runtime.intent(SuppressStubIfRequired)
    }
}

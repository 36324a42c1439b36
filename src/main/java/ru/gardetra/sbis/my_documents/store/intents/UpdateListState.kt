package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Обновить информацию о состоянии списка
 *
 * @property hasPlaceForHint признак того, что выводить хинт можно (нет стабов - нет закрывающей пасхалки)
 * @property hasDocuments признак того, что в списке хотя бы один документ
 */
internal data class UpdateListState(
    val hasPlaceForHint: Boolean,
    val hasDocuments: Boolean
) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ): Unit = with(dependencies) {
        // Both flags are forwarded unchanged, with hasDocuments passed as areThereDocuments.
        // Nothing here checks them against the current state.
        runtime.message(
            Message.UpdateHintState(
                hasPlaceForHint = hasPlaceForHint,
                hasDocuments = hasDocuments
            )
        )
    }
}

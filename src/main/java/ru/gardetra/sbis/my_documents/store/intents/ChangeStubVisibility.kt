/*
 * Turns a stub-visibility request into a store message, but only for hiding: a false flag clears
 * the stub by sending Message.UpdateStub with null.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Интент, обновляющий состояние заглушки.
 *
 * @property isVisible отобразить заглушку.
 */
internal data class ChangeStubVisibility(val isVisible: Boolean) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State,
    ) {
        // With isVisible true no message is sent, so this intent cannot show a stub and leaves the
        // current one as it was.
        if (!isVisible) {
            runtime.message(Message.UpdateStub(null))
        }
    }
}

/*
 * Pushes the state's suppressStub flag into the shared suppressStubsFlow so that its subscribers
 * can react.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Подавить стабы, если это необходимо.
 *
 * @see StoreDependencies.suppressStubsFlow
 */
internal data object SuppressStubIfRequired : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ): Unit = with(dependencies) {
        // State is read when this intent is handled, and the value is assigned even if it is
        // unchanged.
        suppressStubsFlow.value = getState().suppressStub
    }
}

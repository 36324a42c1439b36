/*
 * Shows or hides the hint by forwarding the flag as a SuppressHint message, with no dependency use
 * or state read.
 */
package ru.gardetra.sbis.my_documents.store.intents

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Скрыть или показать хинт
 */
internal data class SuppressHint(val suppress: Boolean): Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ): Unit = with(dependencies) {
        // Repeated values are sent again without any comparison to the current state.
        runtime.message(
            Message.SuppressHint(
                suppressHint = suppress
            )
        )
    }
}

/*
 * Turns the RxJava selection-result Observable into a flow and hands each emitted recipient
 * selection to updateParticipantsFromSelectionResult.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import kotlinx.coroutines.rx2.asFlow

/**
 * Намерение подписки на результат выбора получателя.
 */
internal data object ObserveRecipientSelection : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.launch {
            // asFlow subscribes when collection starts, and collection continues until the
            // coroutine launched by the runtime ends. There is no runCatching here.
            dependencies.recipientSelectionResultManager
                .getSelectionResultObservable()
                .asFlow()
                .collect { selectedRecipients ->
                    updateParticipantsFromSelectionResult(selectedRecipients, dependencies, runtime, getState)
                }
        }
    }
}

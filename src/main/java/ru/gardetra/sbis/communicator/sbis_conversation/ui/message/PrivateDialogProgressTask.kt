package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import kotlinx.coroutines.delay

/**
 * Launches a task that displays a progress spinner in view after a timeout.
 * @property presenter Conversation messages presenter.
 */
private class PrivateDialogProgressTask(private val presenter: ConversationMessagesPresenter) {

    /**
     * Delays a little. Then shows a progress spinner unless the stub is visible.
     */
    suspend fun run() {
        // delay() can be cancelled, so cancelling the task within the 500 ms means the spinner is
        // never shown.
        delay(500L)
        // if EmptyStubView is already visible then we don't need to change the progress bar state to visible
        if (presenter.collectionComponent.stubVisibility.value != true) presenter.enableProgress()
    }
}

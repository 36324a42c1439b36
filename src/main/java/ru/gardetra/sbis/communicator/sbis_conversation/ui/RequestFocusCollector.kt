/*
 * On a true flag, focuses the search input and then resets the coordinator's focus request; false
 * values are ignored.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

internal class RequestFocusCollector(
    private val delegate: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            delegate.searchInput?.requestFocus()
            delegate.messageSearchCoordinator.resetShouldRequestFocus()
        }
    }
}

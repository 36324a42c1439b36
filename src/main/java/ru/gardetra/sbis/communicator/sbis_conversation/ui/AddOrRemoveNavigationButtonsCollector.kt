/*
 * Passes each collected Boolean unchanged to the delegate's addOrRemoveNavigationButtons; the
 * collector holds no state and does no filtering.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

internal class AddOrRemoveNavigationButtonsCollector(
    private val delegate: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        delegate.addOrRemoveNavigationButtons(value)
    }
}

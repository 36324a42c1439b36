/*
 * Ignores the Unit payload and refreshes the delegate's switch view mode button title on every
 * emission.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSwitchViewModeButtonTitleCollector(
    val delegate: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        delegate.updateSwitchViewModeButtonTitle()
    }
}

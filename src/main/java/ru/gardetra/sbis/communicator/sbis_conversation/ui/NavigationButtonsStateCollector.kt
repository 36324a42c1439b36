/*
 * Mirrors each navigation buttons state onto the delegate's older and newer buttons, enabling or
 * disabling them.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.communicator.sbis_conversation.utils.search.MessageSearchNavigationButtonsState

internal class NavigationButtonsStateCollector(
    private val delegate: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<MessageSearchNavigationButtonsState> {
    override suspend fun emit(value: MessageSearchNavigationButtonsState) {
        // Either button may be null; that button's part of the state is then dropped, not stored.
        delegate.buttonOlder?.isEnabled = value.isOlderEnabled
        delegate.buttonNewer?.isEnabled = value.isNewerEnabled
    }
}

/*
 * Applies each view mode flag to the delegate: it sets conversation and theme container
 * visibility, then refreshes both switch button titles.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ListViewModeChangesCollector(
    private val delegate: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        delegate.updateConversationViewsVisibility(value)
        delegate.updateThemeContainerVisibility(value)
        // Skipped while no suggest panel exists.
        delegate.messageSearchSuggest?.updateSwitchButtonTitle(value)
        delegate.updateSwitchViewModeButtonTitle()
    }
}

/*
 * Toggles search mode: the suggest panel and toolbar footer are shown alternately, and the header
 * date visibility is refreshed.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

internal class SearchModeChangesCollector(
    private val delegate: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null counts as disabled for visibility, but only an explicit false clears the input,
        // person and keyboard.
        val enabled = value == true
        delegate.messageSearchSuggest?.visibility = if (enabled) View.VISIBLE else View.GONE
        delegate.toolbarFooterContainer?.visibility = if (!enabled) View.VISIBLE else View.GONE
        delegate.updateHeaderDateVisibility()
        if (value == false) {
            delegate.searchInput?.value = ""
            delegate.searchInput?.person = null
            delegate.hideKeyboard()
        }
    }
}

/*
 * Shows or hides the suggest panel's person view from each flag.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.design.utils.extentions.setBottomPadding

internal class PersonSuggestViewVisibilityCollector(
    private val delegate: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        delegate.messageSearchSuggest?.personSuggestView?.apply {
            // INVISIBLE, not GONE, so the hidden view still takes layout space; hiding also zeroes
            // its bottom padding.
            this.visibility = if (value) View.VISIBLE else View.INVISIBLE
            if (!value) {
                setBottomPadding(0)
            }
        }
    }
}

/*
 * Defines the view contract: a model holding the pinned message count and whether unpinning is
 * allowed, and one event for unpin-all clicks.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view

import com.arkivanov.mvikotlin.core.view.MviView

internal interface ConversationSpecialMessagesView : MviView<ConversationSpecialMessagesView.Model, ConversationSpecialMessagesView.Event> {

    data class Model(val pinnedMessagesCount: Int, val canUnpinMessages: Boolean)

    sealed interface Event {
        data object UnpinAllClick : Event
    }
}

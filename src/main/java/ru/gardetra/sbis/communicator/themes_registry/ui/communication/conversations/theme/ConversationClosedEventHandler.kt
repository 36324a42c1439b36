/*
 * Forwards the UUID of a closed conversation to the presenter's onConversationClosedEvent, so it
 * can be passed as a (UUID) -> Unit.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import java.util.UUID

internal class ConversationClosedEventHandler(
    private val presenter: ThemePresenterImpl
) : (UUID) -> Unit {
    override fun invoke(uuid: UUID) = presenter.onConversationClosedEvent(uuid)
}

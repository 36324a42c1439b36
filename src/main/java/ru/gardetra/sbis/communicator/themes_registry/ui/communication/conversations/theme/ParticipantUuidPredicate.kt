/*
 * Predicate that matches registry items whose first participant has the given UUID.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import java.util.UUID

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.persons.ConversationRegistryItem

internal class ParticipantUuidPredicate(private val uuid: UUID) :
    (ConversationRegistryItem) -> Boolean {
    /**
     * Only the first participant is compared, and an empty participant list or a
     * non-ConversationModel item yields null, which never equals the non-null uuid.
     */
    override fun invoke(it: ConversationRegistryItem) =
        (it as? ConversationModel)?.participantsUuids?.firstOrNull() == uuid
}

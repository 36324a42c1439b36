/*
 * Maps a recipient selection result to the UUIDs of all the persons it holds.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import java.util.UUID

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/**
 * Извлекает идентификаторы всех выбранных персон из результата выбора получателей.
 */
private object RecipientUuidsExtractor : Function1<RecipientSelectionResult, List<UUID>> {
    override fun invoke(result: RecipientSelectionResult): List<UUID> {
        // The cast expects data to be RecipientSelectionData, and any other type, or null, makes
        // it throw instead of returning a list.
        return (result.data as RecipientSelectionData).allPersonsUuids
    }
}

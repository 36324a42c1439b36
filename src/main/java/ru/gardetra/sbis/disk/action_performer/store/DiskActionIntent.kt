/*
 * Commands from the view: run an action on attachment ids, confirm a pending permanent delete, or
 * enter mass-operation mode.
 */
package ru.gardetra.sbis.disk.action_performer.store

import java.util.UUID
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction

internal sealed interface DiskActionIntent {

    /**
     * force skips the confirmation dialog for DELETE_PERMANENTLY.
     */
    data class PerformAction(val action: DiskAttachmentAction, val attachIds: List<UUID>, val force: Boolean) : DiskActionIntent

    data object ConfirmDeletePermanentlyIntent : DiskActionIntent

    data object StartMassOperation : DiskActionIntent
}

package ru.gardetra.sbis.disk.action_performer

import java.util.UUID

/**
 * Sealed, so a when over DiskListEvent is exhaustive with just these two cases.
 */
sealed interface DiskListEvent {

    /**
     * Событие успешной операции восстановления
     *
     * @property attachIds список DiskAttachmentId, по которым отработало успешное восстановление
     */
    data class RecoverSuccess(
        val attachIds: List<UUID>
    ) : DiskListEvent

    /**
     * Событие успешной операции окончательного удаления
     *
     * @property attachIds список DiskAttachmentId, по которым отработало успешное удаление
     */
    data class DeletePermanentlySuccess(
        val attachIds: List<UUID>
    ) : DiskListEvent
}

package ru.gardetra.sbis.disk.action_performer

import java.util.UUID
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction

/**
 * Интерфейс, предназначенный для выполнения действий с дисковым элементом.
 */
interface DiskActionPerformer {

    /**
     * Метод, предназначенный для выполнения действий над файлом
     *
     * @param action  действие.
     * @param attachIds идентификаторы дисковых элементов.
     * @param force флаг необходимости показа диалога подтверждения или ошибок.
     */
    fun performAction(action: DiskAttachmentAction, attachIds: List<UUID>, force: Boolean = false)
}

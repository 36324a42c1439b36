@file:JvmName("DiskActionPerformerKt")

package ru.gardetra.sbis.disk.action_performer

import java.util.UUID
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel

/**
 * Метод, предназначенный для выполнения действий над единственным дисковым элементом.
 *
 * @param action  действие.
 * @param attachId идентификатор файла/папки.
 * @param force флаг необходимости показа диалога подтверждения или ошибок (по умолчанию false).
 */
fun DiskActionPerformer.performAction(action: DiskAttachmentAction, attachId: UUID, force: Boolean = false) {
    // Wraps the single id in a one-element list for the list-based method.
    performAction(action, listOf(attachId), force)
}

/**
 * Функция-расширение, предназначенная для выполнения действий с дисковым элементом.
 *
 * @param action  действие.
 * @param model  модель дискового элемента.
 * @param force флаг необходимости показа диалога подтверждения или ошибок (по умолчанию false).
 */
fun DiskActionPerformer.performAction(action: DiskAttachmentAction, model: DiskAttachmentModel, force: Boolean = false) {
    // model.id.id is the UUID held inside the model's id, passed on as a one-element list.
    performAction(action, listOf(model.id.id), force)
}

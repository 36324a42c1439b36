package ru.gardetra.sbis.attachments.models.v2.base

import ru.gardetra.sbis.attachments.models.v2.base.folder.FolderActionType

/**
 * Модель вложения-папки.
 *
 * @property allowedActionsTypes Доступные действия над папкой.
 */
interface AttachmentFolderModel : AttachmentModel {
    val allowedActionsTypes: Set<FolderActionType>
}

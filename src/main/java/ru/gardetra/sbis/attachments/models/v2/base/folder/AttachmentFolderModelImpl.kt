/*
 * Holds an attachment folder's id, its title and the set of folder action types allowed on it, all
 * as read-only constructor properties implementing AttachmentFolderModel.
 */
package ru.gardetra.sbis.attachments.models.v2.base.folder

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFolderModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId

class AttachmentFolderModelImpl(
        override val id: AttachmentId,
        override val title: String,
        override val allowedActionsTypes : Set<FolderActionType>
) : AttachmentFolderModel

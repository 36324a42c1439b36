package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import java.util.UUID

/**
 * Действие для перехода в каталог для выбора папки для перемещения.
 */
internal class SelectMoveCatalogAttachmentsAction(
    val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory,
    val localIds: List<UUID>
) : AttachmentAction()

package ru.gardetra.sbis.edo_decl.passage.config

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions

/** Набор действий, доступных без подписания для вложения маршрута. */
val defaultPassageAttachmentAllowedActions = EnumSet.copyOf(
    defaultViewerAllowedActions + AttachmentActionType.DELETE - AttachmentActionType.SIGN
)

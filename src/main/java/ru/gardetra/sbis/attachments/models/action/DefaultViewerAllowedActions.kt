package ru.gardetra.sbis.attachments.models.action

import java.util.EnumSet

/**
 * Действия просмотрщика над вложением по умолчанию: все, кроме изменяющих место и имя файла.
 * Каждое чтение даёт новый набор, так что вызывающий может менять его.
 */
val defaultViewerAllowedActions: EnumSet<AttachmentActionType>
    get() = EnumSet.complementOf(
        EnumSet.of(AttachmentActionType.RENAME, AttachmentActionType.MOVE, AttachmentActionType.DELETE)
    )

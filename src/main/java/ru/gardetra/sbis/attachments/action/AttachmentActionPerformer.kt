package ru.gardetra.sbis.attachments.action

/**
 * Исполнитель операций над вложениями.
 */
interface AttachmentActionPerformer {

    /** Выполнить операцию [action]. */
    fun performAction(action: AttachmentAction)
}

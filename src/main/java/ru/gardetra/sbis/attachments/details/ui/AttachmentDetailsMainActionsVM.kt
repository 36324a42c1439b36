package ru.gardetra.sbis.attachments.details.ui

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * View model для отображения списка действий с файлом.
 * @property actionsVMs список действий
 * @see AttachmentDetailsViewImpl
 */
class AttachmentDetailsMainActionsVM(
        val actionsVMs: List<AttachmentActionVM>
) : UiListItem(AttachmentDetailsMainActionsVM::class.java.name, 3) {

    /**
     * Equality and hash use only actionsVMs, so instances with equal action lists are treated as
     * the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AttachmentDetailsMainActionsVM
        return actionsVMs == other.actionsVMs
    }

    override fun hashCode(): Int = actionsVMs.hashCode()
}

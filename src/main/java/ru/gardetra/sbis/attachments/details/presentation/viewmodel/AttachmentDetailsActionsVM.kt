/*
 * Models the quick-actions section as a list item that holds the attachment and the actions to
 * show for it. Equality looks only at the attachment's name and the action list. The hash uses
 * only the action list, so equal items always share a hash.
 */
package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * UI-модель секции QuickActions для карточки вложения.
 *
 * @property attachmentModel Модель вложения.
 * @property actionsVMs Список действий.
 * @param viewType Тип отображения.
 *
 */
class AttachmentDetailsActionsVM(
    viewType: Int,
    val attachmentModel: AttachmentModel,
    val actionsVMs: List<AttachmentActionVM>
) : UiListItem(AttachmentDetailsActionsVM::class.java.canonicalName.toString(), viewType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentDetailsActionsVM

        // Only the name is compared, so other changes to the attachment leave two items equal.
        if (attachmentModel.name != other.attachmentModel.name) return false
        if (actionsVMs != other.actionsVMs) return false

        return true
    }

    override fun hashCode(): Int = actionsVMs.hashCode()
}

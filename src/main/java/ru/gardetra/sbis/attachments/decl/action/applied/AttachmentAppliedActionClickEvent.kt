package ru.gardetra.sbis.attachments.decl.action.applied

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Модель нажатия на кнопку операции над вложением.
 */
class AttachmentAppliedActionClickEvent(
    /** Нажатое вложение. */
    val attachmentModel: AttachmentModel,
    /** Действие, соответствующее нажатой кнопке. */
    val action: AttachmentDetailsAppliedAction
)

package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Совпадает ли содержимое вложения [this] с содержимым [other].
 */
internal fun AttachmentRegisterModel.areContentsTheSame(other: AttachmentRegisterModel): Boolean = this == other

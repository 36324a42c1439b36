package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener

/**
 * Нажатие на удаление вложения: передаёт позицию вложения в [AttachmentsActionListener.onDeleteAttachmentClick].
 */
internal class DeleteUploadAction(private val listener: AttachmentsActionListener) : (Int) -> Unit {

    override fun invoke(position: Int) = listener.onDeleteAttachmentClick(position)
}

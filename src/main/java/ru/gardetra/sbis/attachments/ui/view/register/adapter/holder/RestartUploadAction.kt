package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener

/**
 * Нажатие на повтор загрузки вложения: передаёт позицию вложения в [AttachmentsActionListener.onRestartAttachmentClick].
 */
internal class RestartUploadAction(private val listener: AttachmentsActionListener) : (Int) -> Unit {

    override fun invoke(position: Int) = listener.onRestartAttachmentClick(position)
}

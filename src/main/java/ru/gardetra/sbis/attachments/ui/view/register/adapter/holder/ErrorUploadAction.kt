package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener

/**
 * Нажатие на ошибку загрузки вложения: передаёт позицию вложения в [AttachmentsActionListener.onErrorAttachmentClick].
 */
internal class ErrorUploadAction(private val listener: AttachmentsActionListener) : (Int) -> Unit {

    override fun invoke(position: Int) = listener.onErrorAttachmentClick(position)
}

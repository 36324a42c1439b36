package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener

/**
 * Нажатие на вложение: передаёт позицию вложения в [AttachmentsActionListener.onAttachmentClick].
 */
internal class ItemClickAction(private val listener: AttachmentsActionListener) : (Int) -> Unit {

    override fun invoke(position: Int) = listener.onAttachmentClick(position)
}

package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener

/**
 * Нажатие на плитку оставшихся вложений: передаёт позицию вложения в [AttachmentsActionListener.onMoreAttachmentsClick].
 */
internal class MoreItemClickAction(private val listener: AttachmentsActionListener) : (Int) -> Unit {

    override fun invoke(position: Int) = listener.onMoreAttachmentsClick(position)
}

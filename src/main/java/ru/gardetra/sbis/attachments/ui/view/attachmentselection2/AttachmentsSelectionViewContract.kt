package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import androidx.annotation.FloatRange

/**
 * Контракт списка выбора вложений.
 */
interface AttachmentsSelectionViewContract {

    /** Можно ли отмечать элементы. */
    fun setCheckable(isCheckable: Boolean)

    /** Установить обработчик нажатия на отмечаемое вложение. */
    fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener)

    /** Установить степень разворачивания элементов: 0 - свёрнуты, 1 - развёрнуты. */
    fun setExpansionFraction(@FloatRange(from = 0.0, to = 1.0) fraction: Float)

    /** Показать вложения [attachments]. */
    fun submitList(attachments: List<CheckableAttachmentRegisterModel>)
}

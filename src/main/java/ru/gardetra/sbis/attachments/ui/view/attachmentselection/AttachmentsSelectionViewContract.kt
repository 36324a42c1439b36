package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import androidx.annotation.Px

/**
 * Контракт списка выбора вложений.
 */
interface AttachmentsSelectionViewContract {

    /** Установить ширину превью вложения. */
    fun setPreviewWidth(@Px width: Int)

    /** Установить высоту превью вложения. */
    fun setPreviewHeight(@Px height: Int)

    /** Показывать ли обводку элементов. */
    fun setItemStrokeEnabled(isEnabled: Boolean)

    /** Можно ли отмечать элементы. */
    fun setCheckable(isCheckable: Boolean)

    /** Подстраивать ли ширину элемента к ширине вложения. */
    fun setAdjustItemWidth(adjustWidth: Boolean)

    /** Установить ширину области выбора элемента. */
    fun setCheckboxAreaSize(@Px size: Int)

    /** Установить обработчик нажатия на отмечаемое вложение. */
    fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener)

    /** Показать вложения [attachments]. */
    fun submitList(attachments: List<CheckableAttachmentRegisterModel>)
}

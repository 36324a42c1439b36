package ru.gardetra.sbis.attachments.ui.view.attachmentselection

/**
 * Обработчик нажатия на отмечаемое вложение.
 */
interface CheckableAttachmentClickListener {

    /**
     * Изменить состояние выбора вложения на позиции [position] на [isChecked].
     *
     * @return true, если состояние изменено.
     */
    fun updateCheckStateOnAttachmentClick(position: Int, isChecked: Boolean): Boolean
}

package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

/**
 * Обработчик нажатия на отмечаемое вложение.
 */
interface CheckableAttachmentClickListener {

    /**
     * Изменить состояние выбора вложения на позиции [position] на [checkable].
     *
     * @return 0, если состояние не изменено; 1, если изменено и выбор нужно показать с анимацией;
     * другое значение, если изменено без анимации.
     */
    fun updateCheckStateOnAttachmentClick(position: Int, checkable: Boolean): Int
}

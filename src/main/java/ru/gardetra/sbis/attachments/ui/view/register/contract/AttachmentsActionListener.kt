package ru.gardetra.sbis.attachments.ui.view.register.contract

/**
 * Слушатель взаимодействия с элементами галереи вложений.
 */
interface AttachmentsActionListener {

    /**
     * Обработать нажатие на элемент вложения.
     */
    fun onAttachmentClick(position: Int)

    /**
     * Обработать нажатие на удаление вложения.
     */
    fun onDeleteAttachmentClick(position: Int)

    /**
     * Обработать нажатие на восстановление процесса загрузки вложения.
     *
     * @param position      позиция вложения.
     */
    fun onRestartAttachmentClick(position: Int) = Unit

    /**
     * Обработать нажатие на плитку незагруженных вложений.
     */
    fun onMoreAttachmentsClick(position: Int)

    /**
     * Обработать нажатие на плитку вложения с ошибкой.
     */
    fun onErrorAttachmentClick(position: Int) = Unit
}

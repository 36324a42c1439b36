package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

/**
 * Обработчик нажатий на кнопки загружаемого вложения.
 */
interface UploadActionClickHandler {

    /** Нажатие на удаление (отмену загрузки) вложения. */
    fun onDeleteClick()

    /** Нажатие на повтор загрузки вложения. */
    fun onRestartClick()

    /** Нажатие на ошибку загрузки вложения. */
    fun onErrorClick()
}

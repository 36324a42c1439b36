package ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts

/**
 * Интерфейс обработчика результатов отображения попап-окон.
 *
 * @see [PopupErrorView]
 */
interface PopupErrorHandler {

    /**
     * Коллбэк на результат выбора действий в диалоге подтверждения.
     *
     * @param buttonId идентификатор нажатой кнопки
     * @param data     данные, переданные при открытии диалога
     */
    fun onConfirmationDialogButtonClicked(buttonId: String?, data: String) {}
}

package ru.gardetra.sbis.design.cloud_view.content.signing

/**
 * Слушатель кнопок запроса подписания в сообщении.
 */
interface SigningActionListener {

    /** Нажатие на кнопку "Подписать". */
    fun onAcceptClicked()

    /** Нажатие на кнопку "Отклонить". */
    fun onDeclineClicked()
}

package ru.gardetra.sbis.message_panel.contract

/**
 * Слушатель собственного выбора получателей вместо встроенного в панель сообщений.
 */
interface MessageCustomRecipientListener {

    /** Показать выбор получателей. */
    fun showRecipientSelectionDialog()

    /** Очистить выбранных получателей. */
    fun clearRecipientSelectionResult()
}

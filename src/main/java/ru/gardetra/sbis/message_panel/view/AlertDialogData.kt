package ru.gardetra.sbis.message_panel.view

/**
 * Диалог с сообщением [message] для пользователя панели.
 */
data class AlertDialogData(val message: String?)

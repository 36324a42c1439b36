/*
 * Holds, as compile-time constants, the column names used in the quick selection of the main
 * notification stream. Code that writes or reads those rows shares one spelling. Since const
 * values are inlined where used, changing one requires recompiling its users.
 */
package ru.gardetra.sbis.notification_api

/**
 * Имена колонок в быстрой выборке для основного потока уведомлений.
 */
object NotificationViewModelKeys {
    const val KEY_MODEL_TYPE: String = "type"
    const val ID_KEY: String = "id"
    const val SEND_ID_KEY: String = "sendId"
    const val DOC_EXT_UUID: String = "docExtUUID"
    const val SENDER_KEY: String = "sender"
    const val SENDER_ICON_KEY: String = "senderIconUrl"
    const val ACCEPT_BUTTON_KEY: String = "acceptButtonTitle"
    const val REJECT_BUTTON_KEY: String = "rejectButtonTitle"
    const val WEB_URL_KEY: String = "webUrl"
    const val ENTITY_URL_KEY: String = "entityUrl"
    const val DUE_DATE_KEY: String = "dueDate"
}

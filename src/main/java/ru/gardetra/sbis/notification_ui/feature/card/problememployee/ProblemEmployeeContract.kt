package ru.gardetra.sbis.notification_ui.feature.card.problememployee

/**
 * Константы модуля карточки problem-уведомления.
 */
interface ProblemEmployeeContract {
    /**
     * getIntent writes this key and getFragment reads it, so both sides must use the same value.
     */
    companion object {
        /**
         * Ключ для хранения id {@link NotificationUUID}.
         */
        const val NOTIFICATION_UUID_KEY = "notification_uuid"
    }
}

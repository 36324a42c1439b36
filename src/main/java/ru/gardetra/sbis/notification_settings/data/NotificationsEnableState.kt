/*
 * Three states of notification enabling, one for unsupported cases.
 */
package ru.gardetra.sbis.notification_settings.data

/**
 * Состояние включения уведомлений.
 */
enum class NotificationsEnableState {
    ON,
    OFF,
    NOT_SUPPORTED
}

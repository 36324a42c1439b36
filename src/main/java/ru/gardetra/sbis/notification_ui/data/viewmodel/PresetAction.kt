/*
 * Enumerates the two preset actions: opening or closing a notification.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel

enum class PresetAction {
    OPEN_NOTIFICATION,
    CLOSE_NOTIFICATION,
}

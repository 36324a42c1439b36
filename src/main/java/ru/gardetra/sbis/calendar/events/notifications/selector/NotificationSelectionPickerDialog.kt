package ru.gardetra.sbis.calendar.events.notifications.selector

/**
 * Тег диалога выбора уведомлений.
 */
val NOTIFICATIONS_DIALOG_TAG = NotificationSelectionDialogContainer::class.java.name

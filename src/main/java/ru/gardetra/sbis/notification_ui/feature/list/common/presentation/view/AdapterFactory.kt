/*
 * Single-method factory that builds a notification list adapter wired to a list action listener
 * for item events and an action handler for notification actions and buttons.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view

import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.NotificationListActionListener
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationListAdapter

/**
 * Фабрика адаптеров для разных списков уведомлений.
 */
internal fun interface AdapterFactory {
    fun createAdapter(actionListener: NotificationListActionListener, buttonListener: NotificationActionHandler): NotificationListAdapter
}

package ru.gardetra.sbis.notification_ui.adapter

import ru.gardetra.sbis.base_components.adapter.universal.swipe.ItemSwipeHandler
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * Слушатель действий с элементами списка уведомлений.
 */
internal interface NotificationListActionListener : ItemSwipeHandler {

    /** Нажатие на уведомление [item]. */
    fun onItemClick(item: BaseNotificationVM)

    /** Пометка уведомления [item] прочитанным. */
    fun onItemRead(item: BaseNotificationVM)
}

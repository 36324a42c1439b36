/*
 * Searches a mutable item list for the first BaseNotificationVM with a given UUID, skipping other
 * item types, and either removes it or replaces it in place, returning its index or null.
 */
@file:JvmName("BaseListStoreKt")

package ru.gardetra.sbis.notification_ui.feature.list.common.store

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * Удаляет уведомление с идентификатором [notificationUuid] из списка.
 *
 * @return Позиция удаленного уведомления.
 */
internal fun MutableList<UniversalBindingItem>.removeNotification(notificationUuid: NotificationUUID): Int? {
    // The iterator lets the match be removed mid-traversal; index counts every item, notifications
    // or not, so the result is a position in the full list.
    val iterator = iterator()
    var index = 0
    while (iterator.hasNext()) {
        val uuid = (iterator.next() as? BaseNotificationVM)?.notificationUuid
        if (uuid == notificationUuid) {
            iterator.remove()
            return index
        }
        index++
    }

    return null
}

/**
 * Обновляет уведомление с идентификатором [targetUUID] в списке.
 *
 * @return Позиция обновленного уведомления.
 */
internal fun MutableList<UniversalBindingItem>.updateTargetItem(
    targetUUID: NotificationUUID,
    update: (BaseNotificationVM) -> BaseNotificationVM
): Int? {
    forEachIndexed { index, item ->
        if (item is BaseNotificationVM && item.notificationUuid == targetUUID) {
            set(index, update(item))
            return index
        }
    }
    return null
}

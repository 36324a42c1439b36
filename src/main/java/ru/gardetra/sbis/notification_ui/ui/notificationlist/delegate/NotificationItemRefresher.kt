/*
 * Declares a suspending contract that rebuilds one notification list item from its UUID.
 */
package ru.gardetra.sbis.notification_ui.ui.notificationlist.delegate

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

interface NotificationItemRefresher {

    /**
     * Callers must handle a null result, since no item may come back.
     */
    suspend fun refresh(notificationUuid: NotificationUUID): UniversalBindingItem?
}

/*
 * Passes read notification uuids from postEvent callers to collectors of eventReadFlow through a
 * single shared flow. NotificationEventHandler is the collector that marks them as read.
 */
package ru.gardetra.sbis.notification_ui.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

private const val NOTIFICATION_EVENT_READ_EXTRA_BUFFER_CAPACITY = 64

/**
 * Класс для обмена сообщениями о прочитанных уведомлениях.
 */
internal class NotificationEventReadManager : NotificationEventReadDispatcher {

    /**
     * With replay at 64, a collector that subscribes late still receives up to the last 64 posted
     * uuids. Older uuids are discarded while no one is collecting.
     */
    private val flow: MutableSharedFlow<NotificationUUID> = MutableSharedFlow(
        replay = NOTIFICATION_EVENT_READ_EXTRA_BUFFER_CAPACITY
    )

    fun eventReadFlow(): Flow<NotificationUUID> = flow.asSharedFlow()

    /**
     * @inheritDoc
     */
    override fun postEvent(notificationUuid: NotificationUUID) {
        // tryEmit never suspends. If a slow collector leaves the 64-slot buffer full, it returns
        // false and this uuid is not delivered.
        flow.tryEmit(notificationUuid)
    }
}

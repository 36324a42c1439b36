/*
 * Translates clicks, read marks and removals from the notification list adapter into store
 * intents, passing each one to the shared ViewEventsDispatcher, which forwards it to the view that
 * is set as its dispatcher.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.adapter.NotificationListActionListener
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent

/**
 * Помогает преобразовать события от нажатий на уведомления в события для мвикотлин.
 */
internal class ActionListener(
    private val eventDispatcher: ViewEventsDispatcher<BaseListView.Model, Intent>
) : NotificationListActionListener {

    override fun onItemClick(item: BaseNotificationVM) {
        eventDispatcher.dispatch(Intent.OpenNotification(item))
    }

    override fun onItemRead(item: BaseNotificationVM) {
        eventDispatcher.dispatch(Intent.MarkAsReadNotification(item.notificationUuid))
    }

    /**
     * A type id that NotificationUUID.fromString cannot turn into a UUID yields null, so the
     * removal is dropped and no intent is dispatched.
     */
    override fun onItemRemoved(itemTypeId: String) {
        NotificationUUID.fromString(itemTypeId)?.let {
            eventDispatcher.dispatch(Intent.DeleteNotification(it))
        }
    }
}

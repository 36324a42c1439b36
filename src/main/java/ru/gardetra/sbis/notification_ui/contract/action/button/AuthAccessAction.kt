package ru.gardetra.sbis.notification_ui.contract.action.button

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.AuthAccessState
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.RecentPriorityNotificationEventProvider

private const val EVENT_UUID_KEY = "event_uuid"

/**
 * Возвращает действие для обработки входа с подтверждением.
 *
 * @param notificationUuid идентификатор уведомления.
 * @param notificationDate отметка времени отправки уведомления.
 * @param newState новое состояние авторизации.
 * @param jsonViewModel модель данных уведомления.
 */
internal fun prepareAction(
    context: Context,
    notificationUuid: NotificationUUID,
    notificationDate: Long,
    newState: AuthAccessState,
    jsonViewModel: JsonViewModel
) = Runnable {
    // The event id comes from the notification payload under "event_uuid" and is passed to the
    // handler with the notification id.
    val eventUuid = jsonViewModel.getAsString(EVENT_UUID_KEY)

    NotificationSingletonComponent.getInstance()
        .authAccessActionHandler
        .processAction(notificationUuid, eventUuid, newState)

    // Marking happens only after processAction returns. If processAction throws, the event stays
    // unmarked.
    val eventProvider = RecentPriorityNotificationEventProvider(context)

    // A notification already marked handled for this send time is not marked again.
    if (!eventProvider.isEventHandled(notificationUuid, notificationDate)) {
        eventProvider.markEventHandled(notificationUuid, notificationDate)
    }
}

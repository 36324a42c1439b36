/*
 * Handles room-ready-for-check-in pushes by handing the base controller the generic data factory
 * and the optional intent provider factory, so parsing and display follow the base and only the
 * plurals title is specific here.
 */
package ru.gardetra.sbis.notification_push.push.hotel

import android.content.Context

import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory

/**
 * Контроллер обработки push-уведомлений о готовности номера в отеле к заселению.
 */
class RoomCleaningNotificationController(
        context: Context,
        intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
        context = context,
        dataFactory = NotificationPushDataFactory(),
        intentProviderFactory = intentProviderFactory
) {
    /**
     * Title resource for room cleaning pushes; as a plurals resource, its wording varies with a
     * quantity.
     */
    override fun getPluralsTitleRes() = R.plurals.notification_push_room_cleaning
}

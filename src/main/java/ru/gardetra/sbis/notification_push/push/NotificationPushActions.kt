/*
 * Shared steps for push action receivers: read the notification UUID from the intent, run the
 * given action with the update helper, then remove the matching push from Push Center.
 */
package ru.gardetra.sbis.notification_push.push

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_push.NotificationPushPlugin
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

/**
 * Extra key written by NotificationDeletePushActionReceiver.getIntent.
 */
private const val NOTIFICATION_UUID = "NOTIFICATION_UUID"
private const val NOTIFICATION_PARAMS = "NOTIFICATION_PARAMS"

private const val NOTIFICATION_MODEL = "NOTIFICATION_MODEL"

/**
 * Произведение действия с нотификацией
 */
internal suspend inline fun Intent.performAction(
    context: Context,
    action: suspend (NotificationUUID, NotificationAsyncUpdateHelper) -> Unit
) {

    (getSerializableExtra(NOTIFICATION_UUID) as? NotificationUUID)?.let { uuid ->
        val notificationUpdateHelper: NotificationAsyncUpdateHelper = NotificationPushPlugin.moduleDependency.notificationUpdateHelper
        // Cancellation comes after the action, so if the action throws, the push stays visible.
        action(uuid, notificationUpdateHelper)
        cancelPush(uuid, context)
    }
}

/**
 * Отмена push-уведомления
 */
internal fun cancelPush(notificationUuid: NotificationUUID, context: Context) {
    // The sync type is mapped to a notification type and then to a push type; if any step yields
    // null, nothing is cancelled and no error is raised. The cancel parameters carry only the UUID
    // string.
    NotificationSyncType.fromValue(notificationUuid.syncType)?.toNotificationType()?.let {
        PushType.fromValue(it)?.let { pushType ->
            PushNotificationComponentProvider.get(context).pushCenter.cancel(
                pushType,
                PushCancelContract.createNotificationParams(
                    null,
                    notificationUuid.stringUuid
                )
            )
        }
    }
}

package ru.gardetra.sbis.notification.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

/**
 * Ключ экстры интента, в которой передаётся UUID уведомления.
 */
internal const val NOTIFICATION_UUID = "NOTIFICATION_UUID"

/**
 * Cancels the shown push for a notification. Nothing happens if the sync type maps to no
 * notification type or no push type.
 */
internal fun cancelPush(uuid: NotificationUUID, context: Context){
    val pushType = NotificationSyncType.fromValue(uuid.syncType)
            ?.toNotificationType()
            ?.let { PushType.fromValue(it) }
    if (pushType == null) return

    // The cancel is matched by the UUID string of this notification.
    PushNotificationComponentProvider.get(context).pushCenter.cancel(pushType, PushCancelContract.createNotificationParams(null, uuid.stringUuid))
}

/**
 * Общие действия, выполняемые при обработке события пользователя с уведомлением.
 *
 * @param receiver       - ресивер из push-уведомления, вызвавший данный метод.
 * @param context        - контекст, вызвавший данный метод.
 * @param intent         - интент, инициировавший данное событие.
 * @param updateFunction - функция обновления состояния уведомления.
 */
private fun performAction(
    receiver: BroadcastReceiver,
    context: Context,
    intent: Intent,
    updateFunction: (uuid: NotificationUUID, updateHelper: NotificationAsyncUpdateHelper, finisher: Runnable) -> Unit
) {
    // A missing or wrong-typed extra returns before goAsync, so no pending result is opened.
    val uuid = intent.getSerializableExtra(NOTIFICATION_UUID) as? NotificationUUID ?: return
    val pendingResult = receiver.goAsync()

    val notificationComponent = NotificationSingletonComponentProvider.get(context)

    // updateFunction must run the finisher when its work ends. Otherwise the broadcast is never
    // finished.
    updateFunction.invoke(uuid, notificationComponent.updateHelper, PendingResultFinisher(pendingResult))
    cancelPush(uuid, context)
}

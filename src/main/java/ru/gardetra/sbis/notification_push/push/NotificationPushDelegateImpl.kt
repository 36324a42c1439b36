/*
 * Implements NotificationPushDelegate in two ways: clearing hands every type from
 * NotificationSyncType.getAllPushTypes() to PushCenter.cancelAll, while enabling and disabling
 * only write a boolean through SharedPreferencesUtils with the stored context and never call
 * pushCenter.
 */
package ru.gardetra.sbis.notification_push.push

import android.content.Context

import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.info_decl.dialogs.NotificationPushDelegate
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.pushnotification.center.PushCenter

/**
 * Имплементация делегата реализации логики управления состоянием пуш-уведомлений в основном модуле.
 */
class NotificationPushDelegateImpl(
    private val context: Context,
    private val pushCenter: PushCenter
) : NotificationPushDelegate {

    override fun cleanAllPushTypes() {
        pushCenter.cancelAll(NotificationSyncType.getAllPushTypes())
    }

    /**
     * Only the stored flag changes here; pushes already posted stay until cleanAllPushTypes runs.
     */
    override fun disablePushes() {
        SharedPreferencesUtils.setShowPushForNotificationTypes(context, false)
    }

    override fun enablePushes() {
        SharedPreferencesUtils.setShowPushForNotificationTypes(context, true)
    }
}

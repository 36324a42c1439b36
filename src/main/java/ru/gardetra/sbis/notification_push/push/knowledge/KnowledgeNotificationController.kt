/*
 * Handles knowledge-base feed pushes on top of the base controller, with KnowledgePushDataFactory
 * turning each message into KnowledgePushData that carries a blocked-author flag. Before a push is
 * shown, it passes three checks in turn: its author is not blocked, the base rules allow it, and
 * its sync subtype is not on the optional exclude list given at construction. Every notification
 * the base builds then gets two buttons, mark read and remove, each sending a broadcast to its
 * receiver with the push's notification UUID.
 */
package ru.gardetra.sbis.notification_push.push.knowledge

import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationDeletePushActionReceiver
import ru.gardetra.sbis.notification_push.push.NotificationReadPushActionReceiver
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * [BaseNotificationPushController] для обработки пушей событийной ленты базы знаний.
 */
class KnowledgeNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?,
    complainServiceProvider: ComplainService.Provider?,
    private val excludePushSubtypes: List<NotificationSyncType>?,
) : BaseNotificationPushController<KnowledgePushData>(
    context,
    KnowledgePushDataFactory(complainServiceProvider),
    intentProviderFactory
) {

    /**
     * Wraps a broadcast intent in a button with no icon (0) and a localized title; the pending
     * intent comes from the base helper under the notification's own request code.
     */
    private fun buildPushAction(@StringRes buttonTitleRes: Int, requestCode: Int, actionIntent: Intent): NotificationCompat.Action {
        return NotificationCompat.Action.Builder(
            0,
            context.getString(buttonTitleRes),
            pushIntentHelper.getUpdateCurrentBroadcastMutable(requestCode, actionIntent)
        ).build()
    }

    override fun getPluralsTitleRes(): Int = R.plurals.notification_knowledge

    /**
     * If the base builds nothing, null is returned and no actions are added; otherwise the read
     * action is appended first and the remove action second, which sets their button order.
     */
    override fun createSingleNotification(data: KnowledgePushData, requestCode: Int): PushNotification? =
        super.createSingleNotification(data, requestCode)?.apply {
            builder.addAction(buildPushAction(
                R.string.notification_list_item_menu_read,
                requestCode,
                NotificationReadPushActionReceiver.getIntent(context, data.notificationUuid)
            ))

            builder.addAction(buildPushAction(
                R.string.notification_list_item_menu_remove,
                requestCode,
                NotificationDeletePushActionReceiver.getIntent(context, data.notificationUuid)
            ))
        }

    /**
     * Short-circuits: a blocked push returns false without consulting the base check, and the
     * subtype test runs only after both earlier checks pass.
     */
    override fun needToShow(data: KnowledgePushData): Boolean {
        return !data.isBlocked &&
                super.needToShow(data) &&
                data.notificationUuid.syncType.isSupportedSubtype()
    }

    /**
     * A value that fromValue does not recognise (null) counts as supported, and a null exclude
     * list allows every subtype; for example, a value that maps to a type on the exclude list
     * yields false.
     */
    private fun Int.isSupportedSubtype(): Boolean =
        NotificationSyncType.fromValue(this)?.let { it !in (excludePushSubtypes.orEmpty()) } ?: true

}

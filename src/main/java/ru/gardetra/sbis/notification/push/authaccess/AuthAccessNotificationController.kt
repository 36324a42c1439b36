/*
 * Drives auth-access pushes, which are shown ungrouped, flagged as guaranteed and opened in the
 * priority notification screen. Before a batch is processed, each auth-access message posts a
 * cancel event to the dispatcher and is recorded as handled. needToShow later rejects a push whose
 * event is already recorded for that UUID and document time. The data factory shares the same
 * dispatcher. postPublishedNotificationsEvent passes each published notification under this
 * controller's tag to that factory.
 */
package ru.gardetra.sbis.notification.push.authaccess

import android.app.PendingIntent
import android.content.Context
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.prioritynotification.CancelPriorityNotificationEvent
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationActivity
import ru.gardetra.sbis.notification.util.RecentPriorityNotificationEventProvider
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import timber.log.Timber
import unnamed.NotificationComponentHolder

/**
 * Контроллер push-уведомлений типа [PushType.AUTH_ACCESS].
 */
internal class AuthAccessNotificationController @JvmOverloads constructor(
    context: Context,
    private val eventDispatcher: PriorityNotificationEventDispatcher,
    private val dataFactory: AuthAccessPushDataFactory = AuthAccessPushDataFactory(eventDispatcher)
) : BaseNotificationPushController<AuthAccessPushData>(context, dataFactory, null) {

    /**
     * A getter rather than a stored value, so the intent choice reflects the lifecycle tracker at
     * the moment the intent is built.
     */
    private val hasRunningTasks: Boolean
        get() = NotificationComponentHolder.getInstance().notificationLifecycleTracker.hasRunningTasks()

    /**
     * Each auth-access push stays a separate notification.
     */
    override fun needToGroup(): Boolean = false

    override fun getPluralsTitleRes(): Int = R.plurals.notification_universal

    override fun onBeforeProcessing(
        messages: MutableList<PushNotificationMessage>, authMessages: MutableList<PushNotificationMessage>
    ) {
        super.onBeforeProcessing(messages, authMessages)
        // The provider is created once per batch and skipped when the list is empty; only
        // AUTH_ACCESS entries in the auth list are cancelled and recorded.
        if (authMessages.isNotEmpty()) {
            val recentEventProvider = RecentPriorityNotificationEventProvider(context)
            authMessages.forEach {
                if (it.type == PushType.AUTH_ACCESS) {
                    // The key combines the message's notification UUID with its subtype.
                    val uuid = NotificationUUID(it.notificationUuid, it.subType)
                    eventDispatcher.postEvent(CancelPriorityNotificationEvent(uuid))
                    recentEventProvider.markEventHandled(uuid)
                }
            }
        }
    }

    /**
     * Отправляет событие выдачи опубликованных уведомлений
     */
    fun postPublishedNotificationsEvent() {
        // The results of create are discarded, so only its side effects matter here.
        repository.getPublishedNotifications(notifyTag).forEach { dataFactory.create(it) }
    }

    override fun createBaseIntentForSingle(normalizedData: AuthAccessPushData, requestCode: Int): PendingIntent? {
        // With no running tasks, the activity is launched on a built back stack; otherwise a
        // mutable update-current pending intent is used.
        return if (!hasRunningTasks) {
            pushIntentHelper.createIntentWithBackStack(
                PriorityNotificationActivity.getIntent(context, false, normalizedData.toPriorityEvent()),
                contentCategory,
                requestCode
            )
        } else {
            pushIntentHelper.getUpdateCurrentActivityMutable(
                requestCode,
                PriorityNotificationActivity.getIntent(context, false, normalizedData.toPriorityEvent())
            )
        }
    }

    /**
     * The guaranteed flag is set only when the parent builds a notification; a null result passes
     * through unchanged.
     */
    override fun createSingleNotification(normalizedData: AuthAccessPushData, requestCode: Int): PushNotification? =
        super.createSingleNotification(normalizedData, requestCode)?.also { it.isGuaranteed = true }

    override fun needToShow(data: AuthAccessPushData): Boolean {
        Timber.d(
            "PriorityNotificationEvent auth access push notificationUuid %s documentTime %s",
            data.message.notificationUuid,
            data.message.documentTime
        )
        // Requires the parent gates, including the shared preference flag, the per-type
        // AUTH_ACCESS setting, and no handled record for this UUID and document time.
        val needToShow = super.needToShow(data)
                && SharedPreferencesUtils.getShowPushForNotificationType(context, NotificationType.AUTH_ACCESS)
                && !RecentPriorityNotificationEventProvider(context).isEventHandled(data.notificationUuid, data.message.documentTime)
        return needToShow
    }
}

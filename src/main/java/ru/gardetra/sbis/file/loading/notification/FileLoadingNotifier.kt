/*
 * Keeps a list of file loading notifications, posts them, and lets FileLoadingService run with at
 * most one ongoing notification as its foreground notification. init must be called first, because
 * the lazy manager and helper read the lateinit application. notify and cancel update the list and
 * then choose the foreground notification again. Taps and dismissals come back as broadcasts to
 * onNotificationActionPerformed, which finds the notification by id and passes the action on
 * through actionsObservable.
 */
package ru.gardetra.sbis.file.loading.notification

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.QuietDecorator
import ru.gardetra.sbis.pushnotification_utils.PushThemeProvider
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

import timber.log.Timber

object FileLoadingNotifier {

    private const val FILE_LOADING_NOTIFICATION_ID_INTENT_ARG = "file_loading_notification_id_intent_arg"
    private const val NOTIFICATION_ACTION_TYPE_INTENT_ARG = "notification_action_type_intent_arg"

    @SuppressLint("StaticFieldLeak")
    private lateinit var application: Application
    private val notificationManager: NotificationManagerCompat by lazy { NotificationManagerCompat.from(application) }
    private val pushIntentHelper: PushIntentHelper by lazy { PushIntentHelper(application) }
    /**
     * This is set only after the service start reports success. It always refers to an entry that
     * is also in notifications.
     */
    private var foregroundNotification: FileLoadingNotification? = null
    private var isChannelSubmitted = false

    private val actionSubject = PublishSubject.create<FileLoadingNotificationAction>()
    /**
     * List order matters, because the first ongoing entry is the one promoted to foreground.
     */
    private val notifications = mutableListOf<FileLoadingNotification>()

    /**
     * Actions arrive on the main thread. A PublishSubject keeps no history, so a subscriber misses
     * any action emitted before it subscribes.
     */
    fun actionsObservable(): Observable<FileLoadingNotificationAction> =
        actionSubject
            .share()
            .observeOn(AndroidSchedulers.mainThread())

    fun init(application: Application) {
        this.application = application
    }

    fun notify(notification: FileLoadingNotification) {
        submitChannel()

        // Membership is decided by id. A new instance with an existing id takes this branch, and
        // the list keeps the earlier instance.
        if (notification in notifications) {
            // A foreground notification that is no longer ongoing is dropped from the service.
            // Another ongoing entry may then be promoted, or the service is stopped, and the
            // notification is posted as a regular one.
            if (notification == foregroundNotification && notification.cannotBeForeground) {
                foregroundNotification = null
                updateForegroundService()
            }
            notificationManager.notify(notification)
        }
        else {
            notifications += notification
            // With nothing in foreground, the first ongoing notification starts the service.
            if (foregroundNotification == null && notification.canBeForeground) {
                updateForegroundService()
            }
            // When it became the foreground notification, the service has already shown it, so it
            // is not posted a second time.
            if (foregroundNotification != notification) {
                notificationManager.notify(notification)
            }
        }
    }

    /**
     * Matching is by id. The service is updated before the notification is cancelled.
     */
    fun cancel(notification: FileLoadingNotification) {
        notifications -= notification
        if (notification == foregroundNotification) {
            foregroundNotification = null
            updateForegroundService()
        }
        notificationManager.cancel(notification.id)
    }

    /**
     * notificationId should equal the FileLoadingNotification id used later, because the default
     * content and delete intents carry it and actions are looked up by it. setOnlyAlertOnce keeps
     * progress updates silent.
     */
    fun prepareNotificationBuilder(
        @IdRes notificationId: Int,
        @StringRes titleStrRes: Int? = null,
        contentIntent: PendingIntent? = null
    ): NotificationCompat.Builder =
        NotificationCompat.Builder(application, NotificationChannelUtils.FILE_LOADING_CHANNEL_ID).apply {
            setColor(PushThemeProvider.getColor(application))
            setSmallIcon(PushThemeProvider.getSmallIconRes(application))
            titleStrRes?.let { setContentTitle(application.getString(it)) }
            setOnlyAlertOnce(true)
            QuietDecorator(true).decorate(this)
            setContentIntent(contentIntent ?: createContentIntent(notificationId))
            setDeleteIntent(createDeleteIntent(notificationId))
        }

    private val FileLoadingNotification.canBeForeground: Boolean
        get() = isOngoing

    private val FileLoadingNotification.cannotBeForeground: Boolean
        get() = !canBeForeground

    /**
     * An existing foreground notification is re-sent to the service to refresh it. Otherwise the
     * first ongoing entry is tried: for the list [A idle, B ongoing, C ongoing], B is chosen. If
     * the start fails, nothing becomes foreground and the service is not stopped. The service is
     * stopped only when no entry is ongoing.
     */
    private fun updateForegroundService() {
        foregroundNotification?.also { startForegroundService(it) } ?: run {
            notifications
                .firstOrNull { it.canBeForeground }
                ?.also { notification ->
                    if (startForegroundService(notification)) {
                        foregroundNotification = notification
                    }
                }
                ?: stopForegroundService()
        }
    }

    /**
     * The result of FileLoadingService.start is read by updateForegroundService as a success flag.
     */
    private fun startForegroundService(notification: FileLoadingNotification) =
        FileLoadingService.start(application, notification.id, notification.asAndroidNotification)

    private fun stopForegroundService() =
        FileLoadingService.stop(application)

    /**
     * Each build changes the shared builder. Ongoing notifications cannot be swiped away, and
     * finished ones cancel themselves when tapped.
     */
    private val FileLoadingNotification.asAndroidNotification: Notification
        get() {
            val ongoing = isOngoing
            return builder.apply {
                setOngoing(ongoing)
                setAutoCancel(!ongoing)
                setWhen(System.currentTimeMillis())
                setShowWhen(false)
            }.build()
        }

    /**
     * Posting with the same id replaces the notification already shown.
     */
    private fun NotificationManagerCompat.notify(notification: FileLoadingNotification) {
        notify(notification.id, notification.asAndroidNotification)
    }

    // Position of the notification with the given id, or null if it is absent
    private fun List<FileLoadingNotification>.indexOfById(id: Int): Int? =
        indexOfFirst { it.id == id }.takeIf { it != -1 }

    /**
     * A missing id (read as -1), an id no longer in the list, or a missing action type is ignored.
     * Delete removes the entry and emits the action; Click leaves the list unchanged and emits the
     * action.
     */
    internal fun onNotificationActionPerformed(intent: Intent) {
        intent
            .getIntExtra(FILE_LOADING_NOTIFICATION_ID_INTENT_ARG, -1)
            .takeIf { it != -1 }
            ?.run { notifications.indexOfById(this) }
            ?.let { index ->

                val actionType = intent.getParcelableExtra<FileLoadingNotificationAction.Type>(
                    NOTIFICATION_ACTION_TYPE_INTENT_ARG
                ) ?: return

                val notification = notifications[index]
                if (actionType is FileLoadingNotificationAction.Type.Delete) {
                    notifications.removeAt(index)
                    // A deleted foreground notification is logged as an error, and another ongoing
                    // entry is then chosen.
                    if (notification == foregroundNotification) Timber.e(
                        IllegalStateException("Foreground notification deleted")
                    ).also {
                        foregroundNotification = null
                        updateForegroundService()
                    }
                }
                actionSubject.onNext(FileLoadingNotificationAction(notification, actionType))
            }
    }

    /**
     * This runs on every notify, so the channel is registered once, before the first post.
     */
    private fun submitChannel() {
        if (!isChannelSubmitted) {
            NotificationChannelUtils.submitFileLoadingChannel(application)
            isChannelSubmitted = true
        }
    }

    /**
     * The content and delete PendingIntents share a target and extras keys, and PendingIntent
     * matching ignores extras. So they need distinct request codes: for id 100 these are 200 and
     * 201.
     */
    private fun createContentIntent(notificationId: Int) =
        pushIntentHelper.getUpdateCurrentBroadcastMutable(
            notificationId * 2,
            createActionIntent(notificationId)
                .putExtra(NOTIFICATION_ACTION_TYPE_INTENT_ARG, FileLoadingNotificationAction.Type.Click())
        )

    /**
     * Dismissal arrives as Delete, which removes the notification from the list.
     */
    private fun createDeleteIntent(notificationId: Int) =
        pushIntentHelper.getUpdateCurrentBroadcastMutable(
            notificationId * 2 + 1,
            createActionIntent(notificationId)
                .putExtra(NOTIFICATION_ACTION_TYPE_INTENT_ARG, FileLoadingNotificationAction.Type.Delete())
        )

    /**
     * Both intents target this receiver and carry the id that onNotificationActionPerformed looks
     * up.
     */
    private fun createActionIntent(notificationId: Int) =
        Intent(application, FileLoadingNotificationActionReceiver::class.java)
            .putExtra(FILE_LOADING_NOTIFICATION_ID_INTENT_ARG, notificationId)
}

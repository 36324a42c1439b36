/*
 * Ties auth-access notification behaviour to whether the app is in the foreground. enable starts a
 * coroutine that collects the app's foreground state and passes each value to onModeChanged, and
 * disable cancels that collection. Both methods are synchronized, and enable calls disable first,
 * so repeated enable calls leave at most one collector running.
 */
package ru.gardetra.sbis.notification.data

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter

/** Отслеживает наличие запущенных приложений и текущего foreground-приложения. */
internal class NotificationLifecycleTracker(
    private val context: Context,
    private val appLifecycleTracker: AppLifecycleTracker,
    private val pushCenter: PushCenter,
    private val authAccessNotificationController: AuthAccessNotificationController
)  {

    /**
     * The scope itself is never cancelled, only its children are, so launch still works after
     * disable.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @Synchronized
    fun disable() {
        // Отменяем только запущенные задачи, чтобы scope можно было использовать повторно
        scope.coroutineContext.cancelChildren()
    }

    @Synchronized
    fun enable(){
        disable()
        scope.launch {
            // collectLatest would cancel an unfinished handler when a newer state arrives.
            // onModeChanged does not suspend, though, so each value is handled to the end.
            appLifecycleTracker.appForegroundStateFlow.collectLatest { isForeground ->
                onModeChanged(isForeground)
            }
        }
    }

    fun hasRunningTasks(): Boolean {
        return appLifecycleTracker.hasCreatedTasks()
    }

    fun isAppInForeground(): Boolean {
        return AppLifecycleTracker.isAppInForeground()
    }

    /**
     * For example, a true from the flow sets the AUTH_ACCESS flag to false, posts the
     * published-notifications event and clears both push types. A later false sets the flag back
     * to true but does not restore the pushes that were removed.
     */
    internal fun onModeChanged(isForeground: Boolean) {
        if (isForeground) {
            SharedPreferencesUtils.setShowPushForNotificationType(
                context.applicationContext,
                NotificationType.AUTH_ACCESS,
                false
            )
            authAccessNotificationController.postPublishedNotificationsEvent()
            pushCenter.cancelAll(setOf(PushType.AUTH_ACCESS, PushType.DIGEST))
            //Заглушенные нотификации не показываем, если приложение на переднем плане
        } else {
            SharedPreferencesUtils.setShowPushForNotificationType(
                context.applicationContext,
                NotificationType.AUTH_ACCESS,
                true
            )
        }
    }
}

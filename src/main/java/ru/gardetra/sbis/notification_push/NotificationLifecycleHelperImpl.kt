/*
 * Reacts to app foreground changes by asking the push center to cancel all pushes of the DIGEST
 * type once the app comes to the foreground. A switch to the background does nothing.
 */
package ru.gardetra.sbis.notification_push

import ru.gardetra.sbis.notification_api.helper.NotificationLifecycleHelper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter

/**
 * Класс, реализующий отслеживание изменения [foreground]-состояния приложения, что позволяет управлять пушами.
 */
class NotificationLifecycleHelperImpl(
    private val pushCenter: PushCenter
) : NotificationLifecycleHelper {

    override fun onModeChanged(inForeground: Boolean) {
        if (inForeground) {
            pushCenter.cancelAll(setOf(PushType.DIGEST))
        }
    }
}

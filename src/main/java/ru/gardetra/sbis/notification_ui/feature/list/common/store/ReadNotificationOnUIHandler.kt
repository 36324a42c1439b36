/*
 * Handles a read-on-UI intent by dispatching one state message that carries the notification UUID,
 * with no repository call or label.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.CoroutineScope

internal class ReadNotificationOnUIHandler(
    private val args: BaseListIntentArgs,
    private val intent: Intent.ReadNotificationOnUI,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(args) {
        dispatchMessage(Message.ReadNotification(intent.notificationUUID))
    }
}

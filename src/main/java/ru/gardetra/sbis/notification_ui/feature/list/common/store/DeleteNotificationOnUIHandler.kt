/*
 * Removes a notification from the list state, then reads the new state so that the empty check
 * sees the list after removal.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.CoroutineScope

internal class DeleteNotificationOnUIHandler(
    private val args: BaseListIntentArgs,
    private val intent: Intent.DeleteNotificationOnUI,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(args) {
        dispatchMessage(Message.DeleteNotification(intent.notificationUUID))
        val state = getState()
        if (state.isUnsupportedEmptyState) {
            // A foreground screen closes at once through a label; otherwise a message records that
            // the empty screen still needs closing.
            if (state.inForeground) {
                publishLabel(Label.CloseScreen)
            } else {
                dispatchMessage(Message.NeedCloseEmptyScreen)
            }
        }
    }
}

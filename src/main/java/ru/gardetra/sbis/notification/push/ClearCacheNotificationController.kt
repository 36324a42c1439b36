/*
 * Handles a clear-cache push action by logging it to the bug tracker and clearing the notification
 * cache through the shared update helper; the message list itself is never read.
 */
package ru.gardetra.sbis.notification.push

import ru.gardetra.sbis.events_tracker.bug.BugTracker
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import unnamed.NotificationComponentHolder

class ClearCacheNotificationController : PushActionController {
    override fun handle(messageList: MutableList<PushNotificationMessage>) {
        BugTracker.track("Clear cache push notification was handled")
        NotificationComponentHolder.getInstance().updateHelper.clearCache()
    }
}

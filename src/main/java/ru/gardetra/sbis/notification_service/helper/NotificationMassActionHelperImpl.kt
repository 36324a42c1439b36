/*
 * Reports which mass actions are available, based on the unread and total counts from the counter
 * controller.
 */
package ru.gardetra.sbis.notification_service.helper

import dagger.Lazy
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notices.generated.NotificationsCounterController
import ru.gardetra.sbis.notification_api.helper.MassActionsAvailability
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper

/** Реализация [NotificationMassActionHelper]. */
internal class NotificationMassActionHelperImpl(
    private val controller: Lazy<NotificationsCounterController>
) : NotificationMassActionHelper {

    /**
     * Counts are read on each call. For example, unread 0 and total 3 give (false, true), and
     * unread 0 with total 0 gives (false, false).
     */
    override fun getMassActionAvailability(typesFilter: Set<NotificationType>): MassActionsAvailability {
        val count = controller.get().getCount()
        val unreadNotifications = count.unread > 0L
        val notifications = count.total > 0L
        return MassActionsAvailability(unreadNotifications, notifications)
    }
}

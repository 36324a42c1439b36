/*
 * Opens the card for a recruitment notification, and the sync type of the notification UUID picks
 * the route. Vacancy-interview notifications get the meeting module's interview event card when
 * the view model yields an event UUID and a provider is available. Every other case, including a
 * failed interview lookup, gets a web view of webUrl. invoke tags the resulting fragment with the
 * notification UUID, and a null result leaves nothing to tag.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Действие открытия карточки уведомлений по кадровому модулю
 */
internal object RecruitmentCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    private fun createCardFragment(
        notification: TransferModel,
        openArgs: FragmentOpenArgs
    ): Fragment? {
        // The routing decision reads only the NotificationUUID, not the view model.
        val type = notification.notificationUUID
        return if (type.isInterviewType) {
            createInterviewFragment(notification, openArgs)
        } else {
            createWebViewFragment(notification, openArgs)
        }
    }

    private fun createInterviewFragment(
        notification: TransferModel,
        openArgs: FragmentOpenArgs
    ): Fragment? {
        // A null event UUID means no interview card can be built, so the web view is used.
        var uuid: String? = notification.viewModel.getEventUuid()

        if (uuid == null) {
            return createWebViewFragment(notification, openArgs)
        }
        // A missing provider, or a provider that returns null, also falls back to the web view.
        return NotificationPlugin.moduleDependency.meetingActivityProvider
            ?.getEventCardHostFragment(
                EventCardType.Interview(
                    eventId = uuid,
                    notificationUuid = notification.notificationUUID.stringUuid
                )
            )
            ?: createWebViewFragment(notification, openArgs)
    }

    /**
     * Returns null when the notification has no webUrl, and the delegate then gets no fragment.
     */
    private fun createWebViewFragment(
        notification: TransferModel,
        openArgs: FragmentOpenArgs
    ): Fragment? = notification.webUrl?.let { getWebViewFragment(it, openArgs) }

    /**
     * For example, a notification whose syncType equals
     * NotificationSyncType.VACANCY_INTERVIEW.value is an interview, and any other syncType goes
     * straight to the web view.
     */
    private val NotificationUUID.isInterviewType: Boolean
        get() = syncType == NotificationSyncType.VACANCY_INTERVIEW.value

    /**
     * The builder passed to showFragment runs createCardFragment and then tags the result through
     * a safe call.
     */
    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) =
        delegate.showFragment(openArgs) {
            createCardFragment(notification, openArgs)
                ?.withNotificationUuidArgs(notification.notificationUUID)
        }
}

/*
 * Opens a presentation event card for a notification and falls back to the notification's web
 * page. The meeting module's event card host is used when the view model has event_uuid and a
 * meetingActivityProvider exists. If either is missing, or the provider returns null, webUrl is
 * used instead. invoke tags the chosen fragment with the notification UUID and the
 * ignore-outer-events arguments.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withIgnoreOuterEventsArgs
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Действие открытия карточки презентации.
 */
internal object PresentationCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    /**
     * There are three routes to the web view: event_uuid is absent, no provider is configured, or
     * the provider returns no fragment. If webUrl is also null, the result is null.
     */
    private fun createCardFragment(notification: TransferModel, openArgs: FragmentOpenArgs): Fragment? {
        val eventUuid = notification.viewModel.getAsStringNonEmpty(EVENT_UUID_KEY)
        if (eventUuid == null) {
            return createWebViewFragment(notification, openArgs)
        }
        // The event card receives the notification UUID as a string next to the event id.
        return NotificationPlugin.moduleDependency.meetingActivityProvider
            ?.getEventCardHostFragment(
                EventCardType.Presentation(
                    eventId = eventUuid,
                    notificationUuid = notification.notificationUUID.stringUuid
                )
            )
            ?: createWebViewFragment(notification, openArgs)
    }

    private fun createWebViewFragment(notification: TransferModel, openArgs: FragmentOpenArgs): Fragment? =
        notification.webUrl?.let { getWebViewFragment(it, openArgs) }

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) =
        delegate.showFragment(openArgs) {
            createCardFragment(notification, openArgs)
                ?.withNotificationUuidArgs(notification.notificationUUID)
                ?.withIgnoreOuterEventsArgs()
        }
}

/**
 * The view model key that holds the presentation's event id.
 */
private const val EVENT_UUID_KEY = "event_uuid"

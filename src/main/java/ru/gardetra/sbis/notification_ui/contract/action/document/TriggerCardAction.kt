/*
 * Opens a card for a notification as a motivation screen, a document screen or a web page.
 * getCardFragment reads document details from the view model, picks a document UUID and maps the
 * parsed document type to an AchievementsType. getWebViewCard builds the web page fallback from
 * the notification's web URL. Any fragment that results is tagged with the notification UUID and
 * passed through withIgnoreOuterEventsArgs before showFragmentOrDefault gets it.
 */
package ru.gardetra.sbis.notification_ui.contract.action.document

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.helper.DocumentNotificationViewModelHelper
import ru.gardetra.sbis.notification_ui.contract.action.getDocDetails
import ru.gardetra.sbis.notification_ui.contract.action.getDocumentFragment
import ru.gardetra.sbis.notification_ui.contract.action.getEventUuid
import ru.gardetra.sbis.notification_ui.contract.action.getMotivationFragment
import ru.gardetra.sbis.notification_ui.contract.action.getWebViewFragment
import ru.gardetra.sbis.notification_ui.util.withIgnoreOuterEventsArgs
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

object TriggerCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs
    ) = with(delegate) {
        showFragmentOrDefault(notification, openArgs) {
            getCardFragment(notification, openArgs)
        }
    }

    private fun getCardFragment(
        notification: TransferModel,
        openArgs: FragmentOpenArgs
    ): Fragment? {
        // Details may be null, and then both the docUid lookup and the event UUID come out null.
        // If neither the details nor the notification give a document UUID, the web page card is
        // returned at once and the type lookup is skipped.
        val details = getDocDetails(notification.viewModel)
        // The document id from the details takes precedence over the notification's own one
        val docUuid = details?.getAsStringNonEmpty("docUid") ?: notification.documentUuid
            ?: return getWebViewCard(notification, openArgs)
                ?.withNotificationUuidArgs(notification.notificationUUID)?.withIgnoreOuterEventsArgs()
        val eventUuid = details?.getEventUuid()
        val docType = DocumentNotificationViewModelHelper.parseDocType(notification.viewModel)
        // A document type that maps to no AchievementsType gives a plain document card. A type
        // that does map gives a motivation card, flagged as incentive only for INCENTIVE, and the
        // document card is tried if that card is null.
        val card = when (val achievementsType = AchievementsType.toAchievementsType(docType)) {
            null -> getDocumentFragment(docUuid, docType, eventUuid, notification.webUrl)
            else -> getMotivationFragment(
                docUuid.toUuid(),
                achievementsType == AchievementsType.INCENTIVE,
                notification.webUrl
            ) ?: getDocumentFragment(docUuid, docType, eventUuid, notification.webUrl)
        }
        // The web page is the last fallback on this path, and a null here reaches
        // showFragmentOrDefault unchanged.
        return (card ?: getWebViewCard(notification, openArgs))
            ?.withNotificationUuidArgs(notification.notificationUUID)?.withIgnoreOuterEventsArgs()
    }

    private fun getWebViewCard(
        notification: TransferModel,
        openArgs: FragmentOpenArgs
    ): Fragment? {
        // Without a web URL there is no web view card, so the builder can return null.
        val url = notification.webUrl ?: return null
        return getWebViewFragment(url, openArgs)
    }
}

/*
 * Opens a document card for a notification. invoke passes the delegate's showFragmentOrDefault a
 * builder that resolves a document fragment from three inputs: the notification's document UUID,
 * the document type parsed from its view model, and the event UUID read from the document details.
 * When the builder returns null, showFragmentOrDefault decides what to show.
 */
package ru.gardetra.sbis.notification_ui.contract.action.document

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.helper.DocumentNotificationViewModelHelper
import ru.gardetra.sbis.notification_ui.contract.action.getDocDetails
import ru.gardetra.sbis.notification_ui.contract.action.getDocumentFragment
import ru.gardetra.sbis.notification_ui.contract.action.getEventUuid
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

object TaskOnControlCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {
    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) = with(delegate) {
         showFragmentOrDefault(notification, openArgs) {
            getCardFragment(notification)
        }
    }

    /**
     * Returns null when the notification's document UUID is null or empty, or when
     * getDocumentFragment yields nothing. Otherwise the fragment is tagged with the notification
     * UUID through withNotificationUuidArgs.
     */
    private fun getCardFragment(notification: TransferModel): Fragment? {
        notification.documentUuid.orEmpty().takeIf(String::isNotEmpty) ?: return null
        val docUuid = notification.documentUuid
        val docType = DocumentNotificationViewModelHelper.parseDocType(notification.viewModel)
        val eventUuid = getDocDetails(notification.viewModel)?.getEventUuid()
        return getDocumentFragment(docUuid, docType, eventUuid, notification.webUrl)?.withNotificationUuidArgs(notification.notificationUUID)
    }
}

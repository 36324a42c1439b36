/*
 * Opens a document card from a notification. invoke gives the delegate a lambda that builds the
 * fragment from the document UUID, the parsed document type, the event UUID from getEventUuid and
 * the web URL, then attaches the notification UUID to the fragment's arguments.
 */
package ru.gardetra.sbis.notification_ui.contract.action.document

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.helper.DocumentNotificationViewModelHelper
import ru.gardetra.sbis.notification_ui.contract.action.getDocumentFragment
import ru.gardetra.sbis.notification_ui.contract.action.getEventUuid
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Открытие карточки документа.
 */
internal object DocumentCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        delegate.showFragmentOrDefault(notification, openArgs) { getCardFragment(notification) }
    }

    private fun getCardFragment(notification: TransferModel): Fragment? {
        // isToSign is not passed here, unlike CryptoOperationCardAction, and the event UUID comes
        // from the shared getEventUuid helper.
        val fragment = getDocumentFragment(
                documentUuid = notification.documentUuid,
                documentType = DocumentNotificationViewModelHelper.parseDocType(notification.viewModel),
                eventUuid = notification.viewModel.getEventUuid(),
                webUrl = notification.webUrl
        )
        // A null fragment stays null, so the argument is attached only to a fragment that was
        // actually built.
        return fragment?.withNotificationUuidArgs(notification.notificationUUID)
    }
}

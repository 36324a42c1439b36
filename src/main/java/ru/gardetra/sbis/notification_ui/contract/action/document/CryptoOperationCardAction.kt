/*
 * Opens a document card in signing mode from a notification. invoke gives the delegate a lambda
 * that builds the fragment from the notification's document UUID, its parsed document type, the
 * event UUID stored under event_uuid and its web URL. The fragment is then tagged with the
 * notification UUID.
 */
package ru.gardetra.sbis.notification_ui.contract.action.document

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.helper.DocumentNotificationViewModelHelper
import ru.gardetra.sbis.notification_ui.contract.action.getDocumentFragment
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

// Ключ, в котором лежит значение поля eventUuid.
private const val CRYPTO_EVENT_UUID_KEY = "event_uuid"

/**
 * Открытие карточки документа, который нужно подписать/отозвать/отменить отзыв.
 */
internal object CryptoOperationCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        delegate.showFragmentOrDefault(notification, openArgs) { getCardFragment(notification) }
    }

    private fun getCardFragment(notification: TransferModel): Fragment? {
        // Unlike DocumentCardAction, the event UUID is read from the event_uuid key, and isToSign
        // is set to true.
        val fragment = getDocumentFragment(
                documentUuid = notification.documentUuid,
                documentType = DocumentNotificationViewModelHelper.parseDocType(notification.viewModel),
                eventUuid = notification.viewModel.getAsStringNonEmpty(CRYPTO_EVENT_UUID_KEY),
                webUrl = notification.webUrl,
                isToSign = true
        )
        // When getDocumentFragment returns null, null is passed on and no notification UUID
        // argument is attached.
        return fragment?.withNotificationUuidArgs(notification.notificationUUID)
    }
}

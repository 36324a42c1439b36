/*
 * Receives the contact returned by the edit-contact dialog. It forwards that contact to the client
 * card store as ContactCreated.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfirmationButtonCallback
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Реализация обработчика кнопок диалога редактирования контакта для обработки результата создания.
 */
@Parcelize
internal class ConfirmEditContactCallback : EditContactConfirmationButtonCallback {
    override fun onButtonClick(container: SbisContainerImpl, result: Contact) {
        // No closeContainer call is made here. Nothing is sent when the parent fragment or store
        // cannot be found.
        container.parentFragment?.findStore<ClientCardStore>()?.value?.accept(
            ClientCardStore.Intent.ContactCreated(result)
        )
    }
}

/*
 * Exposes the contacts controller's phone-book import behind the ContactsControllerWrapper
 * interface, resolving the controller from its provider on each call.
 */
package ru.gardetra.sbis.communicator.common.contacts

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.generated.ContactsController
import ru.gardetra.sbis.communicator.generated.PhoneBookCard

/**
 * Реализация [ContactsControllerWrapper] поверх [ContactsController].
 *
 * @param contactsController поставщик контроллера контактов
 */
internal class ContactsControllerWrapperImpl(
    private val contactsController: DependencyProvider<ContactsController>
) : ContactsControllerWrapper {

    /**
     * The cards list and refresh flag pass through unchanged, and the returned CommandStatus is
     * the controller's own, with no error mapping here.
     */
    override fun importPhoneBookCards(cards: ArrayList<PhoneBookCard>, refresh: Boolean): CommandStatus =
        contactsController.get().importPhoneBookCards(cards, refresh)
}

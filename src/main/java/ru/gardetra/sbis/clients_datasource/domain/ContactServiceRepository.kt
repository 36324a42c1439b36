/*
 * Builds a single object that exposes permission checks, contact reading, contact-data editing and
 * representative editing. Each of the four interfaces is delegated to its own implementation, and
 * all of them share one ContactService and one dispatcher. Both action providers are wrapped in
 * Lazy, and each Lazy instance is shared between the reader and its editor, so a provider is
 * fetched from the service at most once and only when first needed.
 */
package ru.gardetra.sbis.clients_datasource.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditorImpl
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsPermissionProviderImpl
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsReader
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsReaderImpl
import ru.gardetra.sbis.clients_datasource.domain.contacts.RepresentativeEditor
import ru.gardetra.sbis.clients_datasource.domain.contacts.RepresentativeEditorImpl
import ru.gardetra.sbis.crm.generated.ContactDataActionProvider
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.crm.generated.RepresentativeActionProvider

/** Стандартный репозиторий для управления данными через ContactService. */
class ContactServiceRepository private constructor(
    contactService: ContactService,
    contactDataActionsLazy: Lazy<ContactDataActionProvider>,
    representativeActionsLazy: Lazy<RepresentativeActionProvider>,
    dispatcher: CoroutineDispatcher
) : ContactsPermissionProvider by ContactsPermissionProviderImpl(contactService, dispatcher),
    ContactsReader by ContactsReaderImpl(
        contactService,
        contactDataActionsLazy,
        representativeActionsLazy,
        dispatcher
    ),
    ContactDataEditor by ContactDataEditorImpl(contactDataActionsLazy, dispatcher),
    RepresentativeEditor by RepresentativeEditorImpl(representativeActionsLazy, dispatcher) {

    /**
     * This is the only public way to create the repository, and its dispatcher defaults to IO. It
     * builds the two Lazy wrappers here so that the private constructor can hand the same
     * instances to several delegates.
     */
    constructor(contactService: ContactService, dispatcher: CoroutineDispatcher = Dispatchers.IO) : this(
        contactService,
        lazy { contactService.contactDataActions() },
        lazy { contactService.representativeActions() },
        dispatcher
    )
}

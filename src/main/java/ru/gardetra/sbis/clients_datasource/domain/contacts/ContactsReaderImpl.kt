/*
 * Reads a client's contact data and representatives through generated CRM providers and the
 * contact service, mapping results into feature-layer types. Each method first switches to the
 * injected dispatcher (IO by default), so callers may use it from any thread. The two action
 * providers are resolved lazily inside that context, so if they are not yet created, their
 * creation also happens off the caller's thread.
 */
package ru.gardetra.sbis.clients_datasource.domain.contacts

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ContactDataActionProvider
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.ContactDataReaderFilter
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.crm.generated.RepresentativeActionProvider
import ru.gardetra.sbis.crm.generated.RepresentativeModel
import java.util.UUID

internal class ContactsReaderImpl(
    private val contactService: ContactService,
    private val contactDataActionsLazy: Lazy<ContactDataActionProvider>,
    private val representativeActionsLazy: Lazy<RepresentativeActionProvider>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ContactsReader {

    override suspend fun loadContactData(
        ownerKey: OwnerKey,
        types: List<ContactType>,
        limit: Int
    ): List<Contact> = withContext(dispatcher) {
        val contactDataActions = contactDataActionsLazy.value
        // Each feature type is mapped to its native counterpart and the result is converted to an
        // ArrayList for the native filter.
        val typesNative = types.map { ContactsMapper.mapContactType(it) }.asArrayList()
        // Only one page is read, sized by limit; with the interface default of 1, a caller gets
        // just the first matching contact.
        contactDataActions.createReader(
            // The filter takes the owner's uuid as the client; an owner known only by its id
            // cannot be read here.
            ContactDataReaderFilter(
                requireNotNull(ownerKey.uuid),
                null,
                typesNative,
                true
            )
        ).readPage(limit).map { ContactsMapper.mapContact(it) }
    }

    override suspend fun loadRepresentative(representativeId: UUID): RepresentativeModel? =
        withContext(dispatcher) {
            representativeActionsLazy.value.read(representativeId)
        }

    override suspend fun readRepresentatives(
        owner: OwnerKey,
        pks: Collection<Int>,
        sync: Boolean
    ): List<RepresentativeModel> = withContext(dispatcher) {
        // The owner key goes to its native form and pks to an ArrayList; sync is passed through
        // unchanged.
        representativeActionsLazy.value.read(owner.asNative(), pks.asArrayList(), sync)
    }

    override suspend fun readContacts(
        owner: OwnerKey,
        pks: Collection<Int>,
        sync: Boolean
    ): List<ContactDataModel> = withContext(dispatcher) {
        contactDataActionsLazy.value.read(owner.asNative(), pks.asArrayList(), sync)
    }

    override suspend fun readClientContacts(ids: Collection<UUID>): List<ContactItem> =
        withContext(dispatcher) {
            // mapNotNull drops entries of neither kind and entries whose typed field getter
            // returns null.
            contactService.readClientContacts(ids.asArrayList()).mapNotNull {
                when {
                    // The representative check runs first, so an entry reporting both kinds is
                    // mapped as a representative.
                    it.isRepresentativeModel() -> it.getFieldRepresentativeModel()?.let { representative ->
                        with(ContactsMapper) { representative.toRepresentativeModel() }
                    }
                    it.isContactDataModel() -> it.getFieldContactDataModel()?.let { contactData ->
                        ContactsMapper.mapContact(contactData)
                    }
                    else -> null
                }
            }
        }
}

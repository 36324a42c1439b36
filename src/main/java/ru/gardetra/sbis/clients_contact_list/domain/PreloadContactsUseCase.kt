/*
 * Loads the preselected contacts on the given dispatcher (IO by default) and merges them into one
 * set: client contacts by UUID, contacts by integer key, mapped and filtered by type, and
 * representatives for the same keys, with their contact data filtered. A source is read only when
 * its key set is non-empty, and representatives are skipped for ASSIGNEE owners.
 */
package ru.gardetra.sbis.clients_contact_list.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsReader
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.OwnerType
import java.util.UUID

/**
 * Use case для загрузки предвыбранных контактов
 * (т.е. экземпляры [ContactItem], в первую очередь для отображения в списке).
 *
 * @property availableTypes типы контактов, которые мы показываем в списке (например в списке показываем только телефоны)
 */
internal class PreloadContactsUseCase(
    private val contactsReader: ContactsReader,
    private val preselectedContactUUIDs: Set<UUID>,
    private val preselectedContactPks: Set<Int>,
    private val availableTypes: Set<ContactType>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {


    /**
     * An empty availableTypes set means no restriction, so the list is returned as is.
     */
    private fun filterByTypes(list: List<Contact>): List<Contact> {
        return if (availableTypes.isEmpty()) {
            list
        } else {
            list.filter { it.type in availableTypes }
        }
    }

    suspend operator fun invoke(ownerKey: OwnerKey): Set<ContactItem> = withContext(dispatcher) {
        // An empty UUID set skips the read, and a null from either branch becomes an empty list.
        val clientContacts = if (preselectedContactUUIDs.isEmpty()) {
            null
        } else {
            contactsReader.readClientContacts(preselectedContactUUIDs)
        } ?: emptyList()
        val employeeContacts = if (preselectedContactPks.isEmpty()) {
            null
        } else {
            contactsReader.readContacts(
                ownerKey,
                preselectedContactPks,
                true
            )
                .map { ContactsMapper.mapContact(it) }
                .let(::filterByTypes)
        } ?: emptyList()
        // Representatives are looked up with the same integer keys as the contacts above.
        val representatives = if (ownerKey.type != OwnerType.ASSIGNEE && preselectedContactPks.isNotEmpty()) {
            contactsReader.readRepresentatives(
                ownerKey,
                preselectedContactPks,
                true
            )
                .map {
                    // Only the nested contactData is filtered, so a representative stays in the
                    // result even if none of its contacts match.
                    with(ContactsMapper) { it.toRepresentativeModel() }.let { model ->
                        model.copy(contactData = filterByTypes(model.contactData))
                    }
                }
        } else emptyList()
        // The set keeps insertion order and drops items that are equal, so a contact found by more
        // than one read appears once.
        buildSet {
            addAll(clientContacts)
            addAll(employeeContacts)
            addAll(representatives)
        }
    }

}

/*
 * Reads the contacts of one owner through ContactsLoader, passing sync.isRemote as withSync. It
 * then converts each loaded entry with ContactsMapper.toModel.
 */
package ru.gardetra.sbis.client_details.ui.card.domain

import ru.gardetra.sbis.clients_datasource.domain.ContactsLoader
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_details_common.loader.ClientContactsSource
import ru.gardetra.sbis.clients_details_common.loader.SyncMode
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.OwnerKey

/**
 * Источник контактов карточки клиента поверх [ContactsLoader].
 * Удаленный режим синхронизации читает контакты с синхронизацией, локальный - из кеша.
 */
internal class ClientCardContactsSource(
    private val contactsLoader: ContactsLoader
) : ClientContactsSource {

    /**
     * mapNotNull drops entries whose toModel is null, so the list can be shorter than what was
     * loaded; an empty load gives an empty list.
     */
    override suspend fun getContacts(ownerKey: OwnerKey, sync: SyncMode): List<ContactItem> =
        contactsLoader.readContacts(ownerKey, withSync = sync.isRemote)
            .result
            .mapNotNull { with(ContactsMapper) { it.toModel() } }
}

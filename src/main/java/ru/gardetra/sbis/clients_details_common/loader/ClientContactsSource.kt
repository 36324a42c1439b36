package ru.gardetra.sbis.clients_details_common.loader

import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.OwnerKey

/**
 * Источник способов связи, прикрепленных к владельцу.
 */
public interface ClientContactsSource {

    /**
     * Загрузить способы связи владельца.
     */
    public suspend fun getContacts(
        ownerKey: OwnerKey,
        sync: SyncMode
    ): List<ContactItem>
}

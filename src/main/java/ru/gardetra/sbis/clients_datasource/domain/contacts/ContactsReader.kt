package ru.gardetra.sbis.clients_datasource.domain.contacts

import androidx.annotation.AnyThread
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.RepresentativeModel

/** Лимит контактов для загрузки. */
private const val CONTACTS_DATA_LIMIT = 1

/** Интерфейс загрузчика контактов и контакторы. */
internal interface ContactsReader {

    /** Загрузить представителя по идентификатору. */
    @AnyThread
    suspend fun loadRepresentative(representativeId: UUID): RepresentativeModel?

    /** Загрузить список представителей организации или контрагента. */
    @AnyThread
    suspend fun readRepresentatives(owner: OwnerKey, pks: Collection<Int>, sync: Boolean): List<RepresentativeModel>

    /**
     * Загрузить контактные данные заданного типа для заданного контакта
     *
     * @param ownerKey владелец
     * @param types    типы
     * @param limit    количество контактов для загрузки
     * @return         загруженные данные
     */
    @AnyThread
    suspend fun loadContactData(ownerKey: OwnerKey, types: List<ContactType>, limit: Int = CONTACTS_DATA_LIMIT): List<Contact>

    /** Загрузить контактные данные. */
    @AnyThread
    suspend fun readContacts(owner: OwnerKey, pks: Collection<Int>, sync: Boolean): List<ContactDataModel>

    /** Метод для считывания контактов и представителей */
    @AnyThread
    suspend fun readClientContacts(ids: Collection<UUID>): List<ContactItem>
}

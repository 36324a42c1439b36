/*
 * Builds ClientContactFilter values from a fixed owner and a ContactFilterConfig, adding an
 * optional search query and the current folderId at call time. The config variant picks the filter
 * mode and the optional limit passed as the last constructor argument. folderId is mutable state
 * read by each create call, so it must be set before create for a new folder to reach the filter.
 */
package ru.gardetra.sbis.clients_contact_list.domain

import java.util.UUID

import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crm.generated.ClientContactFilterMode

/**
 * Фабрика фильтров для показа списка контактов клиента.
 * @param owner Идентификатор владельца списка контактов.
 */
internal class ClientContactFilterFactory(private val owner: OwnerKey, private val filterConfig: ContactFilterConfig) {

    /**
     * Read at every create call; null is passed into the filter as is.
     */
    var folderId: UUID? = null

    /**
     * Создать фильтр для отображения списка контактов клиента
     * @param searchQuery Правило фильтрации по ФИО представителя/названию контакта.
     */
    fun create(searchQuery: String? = null): ClientContactFilter {
        val representativesMode: ClientContactFilterMode
        val preferredNumberOfRepresentatives: Long?

        when (filterConfig) {
            is ContactFilterConfig.All -> {
                representativesMode = ClientContactFilterMode.ALL
                preferredNumberOfRepresentatives = filterConfig.representativeContactsLimit?.toLong()
            }
            is ContactFilterConfig.Contacts -> {
                representativesMode = ClientContactFilterMode.CONTACT_DATA
                preferredNumberOfRepresentatives = null
            }
            is ContactFilterConfig.Representatives -> {
                representativesMode = ClientContactFilterMode.REPRESENTATIVE
                preferredNumberOfRepresentatives = filterConfig.contactsLimit?.toLong()
            }
        }

        // The second argument is the inverse of masking, so masking = true yields false; the third
        // argument is a fresh empty list and the fifth is the literal false.
        return ClientContactFilter(
            owner.asNative(),
            !filterConfig.masking,
            arrayListOf(),
            representativesMode,
            false,
            filterConfig.availableContactTypes.map(ContactsMapper::mapContactType).asArrayList(),
            searchQuery,
            folderId,
            preferredNumberOfRepresentatives
        )
    }
}

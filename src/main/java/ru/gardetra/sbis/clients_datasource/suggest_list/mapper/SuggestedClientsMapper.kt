/*
 * Converts a PersonSuggestFilter into the native IndividualSuggestFilter, passing both
 * contact-type lists through ContactsMapper after UNKNOWN entries are dropped.
 */
package ru.gardetra.sbis.clients_datasource.suggest_list.mapper

import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.suggest_list.model.PersonSuggestFilter
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.IndividualSuggestFilter

/**
 * Mapper для маппинга фильтра поиска клиентов
 */
fun PersonSuggestFilter.asNative(): IndividualSuggestFilter {
    val query = searchQuery
    val responsible = responsible
    // Null when the source list is null, empty, or holds only UNKNOWN entries.
    val typePriority = typePriority?.safely()
        ?.map { ContactsMapper.mapContactType(it) }
        ?.asArrayList()
    val isOnlyClients = isOnlyClients
    val suggestTypes = types?.safely()
        ?.map { ContactsMapper.mapContactType(it) }
        ?.asArrayList()

    // The native constructor takes suggestTypes before isOnlyClients, which is not the order of
    // the source class's properties.
    return IndividualSuggestFilter(query, responsible, typePriority, suggestTypes, isOnlyClients)
}

private fun List<ContactType>.safely(): List<ContactType>? {
    var result = mutableListOf<ContactType>()
    for (type in this) {
        if (type == ContactType.UNKNOWN) continue
        result.add(type)
    }
    // An empty result becomes null rather than an empty list.
    if (result.isEmpty()) return null
    return result
}

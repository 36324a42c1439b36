package ru.gardetra.sbis.clients_datasource.suggest_list.model

import ru.gardetra.sbis.clients_feature.data.ContactType

/**
 * Фильтр для поиска клиентов
 *
 * @param searchQuery подстрока поиска
 * @param responsible идентификатор ответственного
 * @param typePriority приоритет сортировки по типам контактов
 * @param isOnlyClients признак поиска только среди клиентов
 * @param types список типов контактов, которые надо вернуть
 */
class PersonSuggestFilter(
    val searchQuery: String?,
    val responsible: Int? = null,
    val typePriority: List<ContactType>? = null,
    val isOnlyClients: Boolean = false,
    val types: List<ContactType>?
)

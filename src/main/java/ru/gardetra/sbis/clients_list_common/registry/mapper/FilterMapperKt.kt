@file:JvmName("FilterMapperKt")

package ru.gardetra.sbis.clients_list_common.registry.mapper

import ru.gardetra.sbis.crm.generated.ClientCollectionFilter

/**
 * Добавляет к фильтру SearchQuery
 */
internal fun ClientCollectionFilter.withSearchQuery(searchQuery: String?) =
    copy(search = searchQuery.takeUnless { it.isNullOrEmpty() })

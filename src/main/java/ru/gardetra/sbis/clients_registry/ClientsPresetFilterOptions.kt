package ru.gardetra.sbis.clients_registry

import ru.gardetra.sbis.clients_feature.data.ClientType

/**
 * Набор опций для предустановленных фильтров в реестре клиентов.
 *
 * @property clientType Тип клиента.
 * @property responsibleFilter Фильтр ответственных.
 */
data class ClientsPresetFilterOptions(
    val clientType: ClientType? = null,
    val responsibleFilter: ResponsibleFilter = ResponsibleFilter.ALL
)
